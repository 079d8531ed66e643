package app.main;

import android.content.Intent;

import com.calvovel.multicast.MainActivity;

import app.auth.EventCallback;

/**
 * The main screen's event-bus listener (MainActivity's eventListener): a delivered event is a
 * removed overlay, which the screen takes off its containers.
 */
public final class ServerUrlCallback implements EventCallback {
    public final MainActivity activity;

    public ServerUrlCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(Intent intent, int eventId) {
        activity.onGraphicItemRemoved(intent);
    }
}
