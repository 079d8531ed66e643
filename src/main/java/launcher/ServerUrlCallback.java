package launcher;

import androidx.activity.result.ActivityResultCallback;

/**
 * The result callback of a system settings screen opened through TransitionViewSets, by kind.
 * Kind 21: the Bluetooth or location settings opened from the permission check; there is nothing
 * to take back, since the system's state broadcasts refresh the check when the user returns.
 */
public final class ServerUrlCallback implements ActivityResultCallback<Object> {
    public final int kind;

    public ServerUrlCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
