/*
 * Forwards a tap on an AccountListAdapter row in LiveActivity to the adapter's itemClickListener,
 * passing the current binding position and the itemList entry there. The tap is dropped when the
 * activity's isFromIntent flag is set, when no callback is registered, or when the position falls
 * outside itemList.
 */
package com.calvovel.multicast.ui.activity;

import app.seekbar.util.ListItemSelection;

public final class LiveItemClickListener implements android.view.View.OnClickListener {
    public final int variant;
    public final ListItemSelection positionHolder;
    public final LiveActivity activity;
    public final AccountListAdapter owner;

    /**
     * The two constructors take the same three objects in different orders, and that order alone
     * selects variant 0 or 1. Both variants apply the same checks.
     */
    public LiveItemClickListener(AccountListAdapter accountListAdapter, ListItemSelection listItemSelection, LiveActivity liveActivity) {
        this.variant = 0;
        this.owner = accountListAdapter;
        this.positionHolder = listItemSelection;
        this.activity = liveActivity;
    }

    public LiveItemClickListener(LiveActivity liveActivity, AccountListAdapter accountListAdapter, ListItemSelection listItemSelection) {
        this.variant = 1;
        this.activity = liveActivity;
        this.owner = accountListAdapter;
        this.positionHolder = listItemSelection;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (variant) {
            case 0:
                // With a position of -1, size > -1 holds but -1 >= 0 fails, so itemList is never
                // read.
                if (owner.itemList.size() > positionHolder.getBindingAdapterPosition() && positionHolder.getBindingAdapterPosition() >= 0 && !activity.isFromIntent && owner.itemClickListener != null) {
                    owner.itemClickListener.invoke(positionHolder.getBindingAdapterPosition(), owner.itemList.get(positionHolder.getBindingAdapterPosition()));
                }
                return;
            default:
                // This variant checks the intent flag, the callback and the position before reading
                // itemList.
                if (activity.isFromIntent || owner.itemClickListener == null || positionHolder.getBindingAdapterPosition() < 0 || positionHolder.getBindingAdapterPosition() >= owner.itemList.size()) {
                    return;
                }
                owner.itemClickListener.invoke(positionHolder.getBindingAdapterPosition(), owner.itemList.get(positionHolder.getBindingAdapterPosition()));
                return;
        }
    }
}
