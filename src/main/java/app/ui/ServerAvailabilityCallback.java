/*
 * Logs server availability results, which arrive as a Boolean through compareTo.
 */
package app.ui;

import android.util.Log;

import app.network.SecureConnectTask;

public final class ServerAvailabilityCallback implements Comparable {

    public final SecureConnectTask owner;

    /**
     * kind is not stored.
     */
    public ServerAvailabilityCallback(SecureConnectTask owner, int kind) {
        this.owner = owner;
    }

    @Override
    public final int compareTo(Object value) {
        // value must be a Boolean. It only picks which log line is written, and 0 is always
        // returned.
        boolean available = ((Boolean) value).booleanValue();
        if (available) {
            Log.i("e", "checkServerAvailable true");
            Object current = this.owner.owner;
        } else {
            Object current = this.owner.owner;
            Log.i("e", "checkServerAvailable false");
        }

        return 0;
    }
}
