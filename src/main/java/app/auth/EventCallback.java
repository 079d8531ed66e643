/*
 * Callback that EventBroadcastReceiver invokes with each delivered intent and its event id.
 */
package app.auth;

import android.content.Intent;

public interface EventCallback {
    void onEvent(Intent intent, int eventId);
}
