package app.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import app.main.DefaultValueProvider;

import java.io.Serializable;
import java.util.List;

public abstract class EventBus {

    public static final String TAG;
    public static final K6.j_2 eventBusLazy;

    public static final K6.j_2 callbacks;

    static {
        TAG = "h";

        DefaultValueProvider eventBusProvider = new DefaultValueProvider(8);

        eventBusLazy = new K6.j_2(eventBusProvider);

        DefaultValueProvider callbacksProvider = new DefaultValueProvider(9);

        callbacks = new K6.j_2(callbacksProvider);
    }

    public static void registerCallback(EventCallback callback) {
        Y6.j_2.e(callback, "callback");
        K6.j_2 lazy = callbacks;
        if (((List) lazy.getValue()).contains(callback)) {
            Log.e(TAG, "this callback is already registered");
            return;
        }
        ((List) lazy.getValue()).add(callback);
    }

    public static void sendParcelableEvent(Context context, int eventId, Parcelable eventInfo) {
        Y6.j_2.e(context, "context");
        Y6.j_2.e(eventInfo, "eventInfo");
        j0.b_2.a(context).c(new Intent("action_event_deliver").putExtra("key_event_id", eventId).putExtra("key_event_info", eventInfo));
    }

    public static void sendSerializableEvent(Context context, int eventId, Serializable eventInfo) {
        Y6.j_2.e(context, "context");
        Y6.j_2.e(eventInfo, "eventInfo");
        j0.b_2.a(context).c(new Intent("action_event_deliver").putExtra("key_event_id", eventId).putExtra("key_event_info", eventInfo));
    }

    public static void unregisterCallback(EventCallback callback) {
        Y6.j_2.e(callback, "callback");
        K6.j_2 lazy = callbacks;
        if (((List) lazy.getValue()).contains(callback)) {
            ((List) lazy.getValue()).remove(callback);
            Log.i(TAG, "callback " + callback + " is removed");
        }
    }
}
