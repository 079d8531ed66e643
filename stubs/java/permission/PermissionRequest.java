package permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import request.DialogScope;

/**
 * Stand-in for PermissionX's PermissionBuilder (not served here): asks for the permissions not yet
 * granted, through a fragment without a view added to the requesting fragment. With rationale set,
 * the explain handler (onGranted, as the app names it) is shown first; permissions denied for good
 * go to the forward handler (onDenied). The callback gets the outcome.
 */
public final class PermissionRequest {
    public final Fragment fragment;
    public final List<String> permissions;
    public boolean rationale;
    public ListDialogHandler onGranted;
    public ArrayListDialogHandler onDenied;

    public PermissionRequest(Fragment fragment, List<String> permissions) {
        this.fragment = fragment;
        this.permissions = permissions;
    }

    public ArrayList<String> granted() {
        ArrayList<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        return list;
    }

    public ArrayList<String> denied() {
        ArrayList<String> list = new ArrayList<>(permissions);
        list.removeAll(granted());
        return list;
    }

    public void request(PermissionResultCallback callback) {
        ArrayList<String> denied = denied();
        if (denied.isEmpty()) {
            callback.onPermissionResult(true, granted(), denied);
        } else if (rationale && onGranted != null) {
            onGranted.onExplain(new DialogScope(this, callback, false), denied);
        } else {
            launch(callback);
        }
    }

    /** Asks the system for the permissions still denied. */
    public void launch(PermissionResultCallback callback) {
        RequestFragment requestFragment = new RequestFragment();
        requestFragment.request = this;
        requestFragment.callback = callback;
        fragment.getChildFragmentManager().beginTransaction().add(requestFragment, "PermissionRequest").commitNowAllowingStateLoss();
        requestFragment.requestPermissions(denied().toArray(new String[0]), 1);
    }

    /** Ends the request with the current grants. */
    public void finish(PermissionResultCallback callback) {
        ArrayList<String> denied = denied();
        callback.onPermissionResult(denied.isEmpty(), granted(), denied);
    }

    public static final class RequestFragment extends Fragment {
        PermissionRequest request;
        PermissionResultCallback callback;

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
            ArrayList<String> denied = request.denied();
            ArrayList<String> forever = new ArrayList<>();
            for (String permission : denied) {
                if (!shouldShowRequestPermissionRationale(permission)) {
                    forever.add(permission);
                }
            }
            if (!denied.isEmpty() && !forever.isEmpty() && request.onDenied != null) {
                request.onDenied.onForward(new DialogScope(request, callback, true), forever);
            } else {
                request.finish(callback);
            }
        }
    }
}
