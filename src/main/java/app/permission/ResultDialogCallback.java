/*
 * Builds and shows permission dialogs for two dialog-handler interfaces. Each call creates a
 * MultiStateHolder from the fragment's Context, sets positive text, a message resource chosen by
 * kind, a title and negative text, and adds the given permission list. It then hands the built
 * dialog to the scope. The List handler shows it through showDialog and the ArrayList handler
 * through presentDialog.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

import permission.MultiStateHolder;

import scopes.DialogScope;

import handlers.ArrayListDialogHandler;
import handlers.ListDialogHandler;

import java.util.ArrayList;
import java.util.List;

public final class ResultDialogCallback implements ListDialogHandler, ArrayListDialogHandler {
    public final int kind;
    public final PermissionDialogFragment owner;

    public ResultDialogCallback(PermissionDialogFragment permissionDialogFragment, int kind) {
        this.kind = kind;
        this.owner = permissionDialogFragment;
    }

    @Override
    public void showListDialog(DialogScope dialogScope, List list) {
        // Only kind 0 gets its own message here; kind 1 and every other kind share the default
        // message.
        switch (this.kind) {
            case 0:
                // A null scope throws at this point, before any holder is built or any dialog is
                // shown.
                Intrinsics.checkNotNullParameter(dialogScope, "scope");
                MultiStateHolder multiStateHolder = new MultiStateHolder(this.owner.I());
                multiStateHolder.setPositiveText();
                multiStateHolder.setMessageRes(2131886268);
                multiStateHolder.setTitleFromRes();
                multiStateHolder.setNegativeText();
                // The permission list is added after the texts are set, and the dialog is built
                // only once all of them are in place.
                multiStateHolder.addDeniedPermissions(list);
                dialogScope.showDialog(multiStateHolder.buildDialog());
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogScope, "scope");
                MultiStateHolder multiStateHolder2 = new MultiStateHolder(this.owner.I());
                multiStateHolder2.setPositiveText();
                multiStateHolder2.setMessageRes(2131886269);
                multiStateHolder2.setTitleFromRes();
                multiStateHolder2.setNegativeText();
                multiStateHolder2.addDeniedPermissions(list);
                dialogScope.showDialog(multiStateHolder2.buildDialog());
                return;
        }
    }

    @Override
    public void showArrayListDialog(DialogScope dialogScope, ArrayList arrayList) {
        // Here kind 1 gets its own message, and all other kinds, 0 included, share the default.
        // Each interface therefore picks its message from kind independently, which makes four
        // distinct messages across the two methods.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(dialogScope, "scope");
                MultiStateHolder multiStateHolder = new MultiStateHolder(this.owner.I());
                multiStateHolder.setPositiveText();
                multiStateHolder.setMessageRes(2131886270);
                multiStateHolder.setTitleFromRes();
                multiStateHolder.setNegativeText();
                multiStateHolder.addDeniedPermissions(arrayList);
                // The ArrayList path goes through presentDialog, not showDialog, on the same scope
                // type.
                dialogScope.presentDialog(multiStateHolder.buildDialog());
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogScope, "scope");
                MultiStateHolder multiStateHolder2 = new MultiStateHolder(this.owner.I());
                multiStateHolder2.setPositiveText();
                multiStateHolder2.setMessageRes(2131886271);
                multiStateHolder2.setTitleFromRes();
                multiStateHolder2.setNegativeText();
                multiStateHolder2.addDeniedPermissions(arrayList);
                dialogScope.presentDialog(multiStateHolder2.buildDialog());
                return;
        }
    }
}
