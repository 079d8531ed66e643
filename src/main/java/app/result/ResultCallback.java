package app.result;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calvovel.multicast.ui.features.devicepush.DevicePushActivity;

/**
 * Receives the result of a screen started through a result launcher, chosen by kind. Kind 1: the
 * device setup screen started from the video sources page (nothing to take back). Kind 5: the push
 * settings screen started from the platform list of the direct push screen; once a push has been
 * started there (RESULT_OK), the platform list hands the result on and closes as well.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind) {
        this(kind, null);
    }

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object output) {
        ActivityResult result = (ActivityResult) output;
        switch (kind) {
            case 5: {
                DevicePushActivity host = (DevicePushActivity) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    host.setResult(Activity.RESULT_OK, result.getData());
                    host.finish();
                }
                break;
            }
            default:
                break;
        }
    }
}
