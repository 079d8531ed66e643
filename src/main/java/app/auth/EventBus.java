/*
 * Carries app-local events. The send methods broadcast an "action_event_deliver" intent through
 * LocalBroadcastManager, with an int id under "key_event_id" and a Parcelable or Serializable
 * payload under "key_event_info". EventBroadcastReceiver hands received intents to the callbacks
 * kept in the lazily built callbacks list. registerCallback and unregisterCallback are the only
 * shown code that changes that list, and registerCallback refuses duplicates.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import app.main.DefaultValueProvider;

import java.io.Serializable;
import java.util.List;
import kotlin.LazyKt;

public abstract class EventBus {

    public static final String TAG;
    public static final kotlin.Lazy eventBusLazy;

    /**
     * Static list of EventCallback shared by registration and EventBroadcastReceiver. It is
     * created on its first getValue call.
     */
    public static final kotlin.Lazy callbacks;

    static {
        TAG = "h";

        DefaultValueProvider eventBusProvider = new DefaultValueProvider(8);

        eventBusLazy = LazyKt.lazy(eventBusProvider);

        DefaultValueProvider callbacksProvider = new DefaultValueProvider(9);

        callbacks = LazyKt.lazy(callbacksProvider);
    }

    public static void registerCallback(EventCallback callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        kotlin.Lazy lazy = callbacks;
        // A second registration of the same callback is refused with an error log, so each
        // callback is notified once per event.
        if (((List) lazy.getValue()).contains(callback)) {
            Log.e(TAG, "this callback is already registered");
            return;
        }
        ((List) lazy.getValue()).add(callback);
    }

    public static void sendParcelableEvent(Context context, int eventId, Parcelable eventInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventInfo, "eventInfo");
        // Both send methods build the same intent and differ only in the payload type.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("action_event_deliver").putExtra("key_event_id", eventId).putExtra("key_event_info", eventInfo));
    }

    public static void sendSerializableEvent(Context context, int eventId, Serializable eventInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventInfo, "eventInfo");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("action_event_deliver").putExtra("key_event_id", eventId).putExtra("key_event_info", eventInfo));
    }

    public static void unregisterCallback(EventCallback callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        kotlin.Lazy lazy = callbacks;
        // Unregistering a callback that is not in the list does nothing and logs nothing.
        if (((List) lazy.getValue()).contains(callback)) {
            ((List) lazy.getValue()).remove(callback);
            Log.i(TAG, "callback " + callback + " is removed");
        }
    }
}
