/*
 * Title-bar callbacks for FacebookPrivacyActivity: back returns the current account under
 * intent_key_info with RESULT_OK (-1) and finishes, so leaving without a choice keeps the account
 * unchanged; done and the right icon do nothing.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;

import app.seekbar.util.FacebookSettingListener;

public final class FacebookPrivacyTitleListener implements FacebookSettingListener {

    public final FacebookPrivacyActivity activity;

    public FacebookPrivacyTitleListener(FacebookPrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackClick() {
        Intent intent = new Intent();
        FacebookPrivacyActivity activity = this.activity;

        intent.putExtra("intent_key_info", activity.account);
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
