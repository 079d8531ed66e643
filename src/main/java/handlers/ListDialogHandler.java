package handlers;

import java.util.List;

import scopes.DialogScope;

/** Explains, before asking, why the denied permissions are needed (the request's explain step). */
public interface ListDialogHandler {
    void showListDialog(DialogScope scope, List deniedPermissions);
}
