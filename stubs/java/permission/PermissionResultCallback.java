package permission;

import java.util.ArrayList;

/** Stand-in for PermissionX's RequestCallback: the outcome of a permission request. */
public interface PermissionResultCallback {
    void onPermissionResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList);
}
