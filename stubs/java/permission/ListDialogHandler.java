package permission;

import java.util.List;

import request.DialogScope;

/** Stand-in for PermissionX's ExplainReasonCallback: shows why the denied permissions are needed. */
public interface ListDialogHandler {
    void onExplain(DialogScope scope, List deniedList);
}
