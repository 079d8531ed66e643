/*
 * Handles a tap on a live-platform account entry in LiveActivity. Depending on the mode fixed at
 * construction, it either opens FacebookAccountActivity for a result with the account attached, or
 * shares the account's Facebook permalink as plain text.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.item.ItemConfig;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

public final class AccountClickListener implements View.OnClickListener {

    /**
     * Only mode 1 shares the permalink; mode 0 and every other value open the account screen.
     */
    public final int mode;
    public final LiveActivity activity;
    public final LivePlatformBean.AccountBean account;

    public AccountClickListener(LiveActivity liveActivity, int index, LivePlatformBean.AccountBean accountBean, int mode) {
        this.mode = mode;
        this.activity = liveActivity;
        this.account = accountBean;
    }

    /**
     * This form fixes the mode at 1, so the listener always runs the share branch.
     */
    public AccountClickListener(LiveActivity liveActivity, LivePlatformBean.AccountBean accountBean) {
        this.mode = 1;
        this.account = accountBean;
        this.activity = liveActivity;
    }

    @Override
    public final void onClick(View v) {
        final LivePlatformBean.AccountBean accountBean = this.account;
        final LiveActivity liveActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The account travels under the intent_key_info extra with request code 109, so
                // LiveActivity receives the result in onActivityResult under that code.
                Intent intent = new Intent(liveActivity, (Class<?>) FacebookAccountActivity.class);
                intent.putExtra("intent_key_info", accountBean);
                liveActivity.startActivityForResult(intent, 109);
                ItemConfig itemConfig = LiveActivity.LOG_TAG;
                return;
            case 1:
                // An implicit ACTION_SEND intent of type text/plain lets the system offer any app
                // that accepts shared text; startActivity throws ActivityNotFoundException if no
                // app can take it.
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.TEXT", accountBean.getFacebookPermalinkUrl());
                intent2.setType("text/plain");
                liveActivity.startActivity(intent2);
                Log.i(liveActivity.getTAG(), "facebookPermalinkUrl: " + accountBean.getFacebookPermalinkUrl());
                return;
            default:
                // Modes other than 0 and 1 fall back to the same account screen as mode 0.
                Intent intent3 = new Intent(liveActivity, (Class<?>) FacebookAccountActivity.class);
                intent3.putExtra("intent_key_info", accountBean);
                liveActivity.startActivityForResult(intent3, 109);
                ItemConfig defaultConfig = LiveActivity.LOG_TAG;
                return;
        }
    }
}
