package loader;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import collection.LongList;

/** An animated image read from one of the app's resources, e.g. R.drawable.splash_gif. */
public class COptions implements LongList {
    public final Context context;
    public final int resId;

    public COptions(Context context, int resId) {
        this.context = context.getApplicationContext();
        this.resId = resId;
    }

    @Override
    public InputStream obtain() throws IOException {
        return context.getResources().openRawResource(resId);
    }
}
