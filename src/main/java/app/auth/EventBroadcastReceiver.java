/*
 * Hands each received broadcast to every callback held in EventBus.callbacks, passing the intent
 * and its event id.
 */
package app.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class EventBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // An intent without a "key_event_id" extra reaches the callbacks with id -1.
            for (EventCallback callback : (List<EventCallback>) EventBus.callbacks.getValue()) {
                callback.onEvent(intent, intent.getIntExtra("key_event_id", -1));
            }
        }
    }
}
