package app.context;

import android.content.Context;

import com.facebook.FacebookSdk;

/**
 * A context kept for the app-update manager (the instance field), and the Facebook SDK's
 * application context and id (the statics) that the SDK's analytics code reads.
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }

    public static Context getContext() {
        return FacebookSdk.getApplicationContext();
    }

    public static String getApplicationId() {
        return FacebookSdk.getApplicationId();
    }
}
