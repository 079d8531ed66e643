/*
 * Forwards a tap on an AccountListAdapter row to the adapter's pageAdapter callback. The callback
 * gets the row's current binding position and the itemList entry at that position. Both variants
 * run the same guarded call, and nothing happens when pageAdapter is null.
 */
package com.calvovel.multicast.ui.activity;

import app.seekbar.util.ListItemSelection;

public final class ItemClickListener implements android.view.View.OnClickListener {
    public final int variant;
    public final ListItemSelection positionHolder;
    public final AccountListAdapter owner;

    public ItemClickListener(AccountListAdapter owner, ListItemSelection positionHolder, int i) {
        this.variant = i;
        this.owner = owner;
        this.positionHolder = positionHolder;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The position is read from the ListItemSelection on each click, never stored at
        // construction, so it reflects where the row sits when tapped.
        switch (variant) {
            case 0:
                // A position outside itemList, unknown or stale after the list shrank, does nothing.
                if (owner.pageAdapter != null && positionHolder.getBindingAdapterPosition() >= 0 && positionHolder.getBindingAdapterPosition() < owner.itemList.size()) {
                    owner.pageAdapter.invoke(positionHolder.getBindingAdapterPosition(), owner.itemList.get(positionHolder.getBindingAdapterPosition()));
                }
                return;
            default:
                if (owner.pageAdapter != null && positionHolder.getBindingAdapterPosition() >= 0 && positionHolder.getBindingAdapterPosition() < owner.itemList.size()) {
                    owner.pageAdapter.invoke(positionHolder.getBindingAdapterPosition(), owner.itemList.get(positionHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
        }
    }
}
