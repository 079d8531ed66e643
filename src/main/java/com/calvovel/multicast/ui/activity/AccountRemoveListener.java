/*
 * Handles the confirm click of a dialog that removes one streaming account from its platform. It
 * closes the dialog and lowers the activity's stream count if the account was selected. It then
 * takes the account out of its platform's list, tells the list adapter that row is gone, and saves
 * the updated list.
 */
package com.calvovel.multicast.ui.activity;

import android.view.View;

import com.calvovel.multicast.databinding.ActivityLiveBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.dialog.CustomDialog;

public final class AccountRemoveListener implements View.OnClickListener {
    public final CustomDialog dialog;
    public final LivePlatformBean.AccountBean account;
    public final LiveActivity activity;
    public final LiveAccountAdapter holder;
    public final AccountListAdapter adapter;
    public final int position;

    public AccountRemoveListener(CustomDialog dialog, LivePlatformBean.AccountBean account, LiveActivity activity, LiveAccountAdapter holder, AccountListAdapter adapter, int position) {
        this.dialog = dialog;
        this.account = account;
        this.activity = activity;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (account.isSelected()) {
            // This runs before the removal so that a selected account lowers the count by one;
            // unselected accounts are not counted here.
            activity.updateStreamCount(activity.getCurrentStreamSize2() - 1);
        }
        LivePlatformBean platform = holder.platform;
        platform.getAccountList().remove(account);
        adapter.notifyItemRemoved(position);
        // Drop the platform's button once its last account is gone
        if (platform.getAccountList().isEmpty()) {
            ((ActivityLiveBinding) activity.getBinding()).buttonBar.removeView((View) activity.getPlatformViews().get(platform.getId()));
            activity.getPlatformViews().remove(Integer.valueOf(platform.getId()));
        }
        // Saving comes last so the stored list reflects the removal and any platform dropped
        // above.
        activity.saveLiveItemList();
    }
}
