package permission;

import java.util.ArrayList;

import request.DialogScope;

/** Stand-in for PermissionX's ForwardToSettingsCallback: permissions denied for good, to be granted in the settings. */
public interface ArrayListDialogHandler {
    void onForward(DialogScope scope, ArrayList deniedList);
}
