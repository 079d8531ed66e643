/*
 * Requests runtime permissions for an activity and reports the outcome as granted and denied
 * lists. request sends the call one of three ways: straight to finish when nothing is missing, to
 * the explain dialog, or to ask. ask registers a one-time launcher and re-checks every permission
 * once the system answers. It then routes the permissions the system will no longer ask for to the
 * settings dialog, and the rest to finish.
 */
package app.permission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.callback.RequestCallback;
import handlers.ArrayListDialogHandler;
import handlers.ListDialogHandler;
import scopes.DialogScope;

/**
 * One runtime permission request. With {@link #explainFirst} the {@link #explainCallback} shows why
 * the permissions are needed before the system asks; permissions refused for good go to
 * {@link #settingsCallback}. The callback hears whether all were granted.
 */
public final class PermissionRequest {
    /**
     * Each ask gets a new registry key, so repeated asks never share an entry in the activity's
     * result registry.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public final ComponentActivity host;
    public final List<String> permissions;
    public boolean explainFirst;
    public ListDialogHandler explainCallback;
    public ArrayListDialogHandler settingsCallback;
    private RequestCallback callback;

    public PermissionRequest(ComponentActivity host, String... permissions) {
        this.host = host;
        // Arrays.asList gives a fixed-size view, which is why finish copies it before calling
        // removeAll.
        this.permissions = Arrays.asList(permissions);
    }

    public void request(RequestCallback callback) {
        this.callback = callback;
        ArrayList<String> denied = denied();
        if (denied.isEmpty()) {
            finish();
        } else if (explainFirst && explainCallback != null) {
            explainCallback.showListDialog(new DialogScope(this), denied);
        } else {
            ask();
        }
    }

    /** Asks the system for the permissions not granted yet. */
    public void ask() {
        // A one-element array lets the result lambda reach its own launcher, because the launcher
        // is assigned only after the lambda is built.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register("permission_request_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    ArrayList<String> refused = new ArrayList<>();
                    // The result map is ignored. After a refusal, a false rationale means the
                    // system will not show the prompt again, so that permission goes to the
                    // settings dialog.
                    for (String permission : denied()) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(host, permission)) {
                            refused.add(permission);
                        }
                    }
                    if (!refused.isEmpty() && settingsCallback != null) {
                        settingsCallback.showArrayListDialog(new DialogScope(this), refused);
                    } else {
                        finish();
                    }
                });
        launcher[0].launch(denied().toArray(new String[0]));
    }

    /** Reports the outcome as it stands now. */
    public void finish() {
        ArrayList<String> denied = denied();
        // For example, with [CAMERA, RECORD_AUDIO] where only RECORD_AUDIO is denied, the callback
        // gets (false, [CAMERA], [RECORD_AUDIO]).
        ArrayList<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (callback != null) {
            callback.onResult(denied.isEmpty(), granted, denied);
        }
    }

    /**
     * Keeps the order of the permissions list and any duplicates in it.
     */
    private ArrayList<String> denied() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
