/*
 * Returns the edited account to the calling screen when the back control is pressed. The done and
 * right-icon controls do nothing.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;

import app.seekbar.util.FacebookSettingListener;

public final class AccountBackListener implements FacebookSettingListener {
    public final FacebookAccountActivity activity;

    public AccountBackListener(FacebookAccountActivity facebookAccountActivity) {
        this.activity = facebookAccountActivity;
    }

    @Override
    public final void onBackClick() {
        Intent intent = new Intent();
        FacebookAccountActivity activity = this.activity;
        intent.putExtra("intent_key_info", activity.account);
        // The value -1 is Activity.RESULT_OK, so the caller's result handler gets the account
        // under "intent_key_info" before finish closes this screen.
        activity.setResult(-1, intent);
        activity.finish();
    }

    @Override
    public final void onDoneClick() {
    }

    @Override
    public final void onRightIconClick() {
    }
}
