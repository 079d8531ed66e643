/*
 * Runs one of four no-argument actions on a CameraUpdateProcessActivity, chosen by the action code
 * fixed at construction. Code 0 shows the activity's error dialog. Code 1 shows a style-1 alert
 * built from a string resource. Code 2 returns the activity's ViewModelStore, and any other code
 * returns its default creation extras.
 */
package app.qualano;

import app.ui.dialog.AlertDialogBuilder;

import com.calvovel.multicast.ui.features.deviceupdate.CameraUpdateProcessActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActivityDelegate extends Lambda implements Function0 {
    public final int action;
    public final CameraUpdateProcessActivity activity;

    public ActivityDelegate(CameraUpdateProcessActivity cameraUpdateProcessActivity, int i) {
        super(0);
        this.action = i;
        this.activity = cameraUpdateProcessActivity;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        CameraUpdateProcessActivity activity = this.activity;
        // Codes 0 and 1 only show UI and return Unit, while the other codes return an activity
        // object, so the result type depends on the code.
        switch (this.action) {
            case 0:
                CameraUpdateProcessActivity.showErrorDialog(activity);
                return unitValue;
            case 1:
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                alertDialogBuilder.style = 1;
                alertDialogBuilder.message = activity.getString(2131886454);
                alertDialogBuilder.build().show();
                return unitValue;
            case 2:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
