package handlers;

import java.util.ArrayList;

import scopes.DialogScope;

/** Sends the user to the app's settings for permissions the system no longer asks for. */
public interface ArrayListDialogHandler {
    void showArrayListDialog(DialogScope scope, ArrayList deniedPermissions);
}
