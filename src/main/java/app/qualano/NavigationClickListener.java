/*
 * Handles a click with a response picked by the action code fixed at construction. Codes 0 and 1
 * both show the default error toast, and any other code ignores the click. UpdatingStateCollector
 * uses code 0 to block the toolbar navigation while an update runs.
 */
package app.qualano;

import android.view.View;

import app.auth.ToastUtil;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;

    public NavigationClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ToastUtil.showDefaultError();
                return;
            case 1:
                ToastUtil.showDefaultError();
                return;
            default:
                return;
        }
    }
}
