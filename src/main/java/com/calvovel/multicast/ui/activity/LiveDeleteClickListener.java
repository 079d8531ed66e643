/*
 * Handles two kinds of tap on a LiveActivity stream-address row shown by MultiRtmpAdapter. Variant
 * 0 opens a confirmation dialog for deleting the row. Any other variant hands the tapped row's
 * address to the adapter's rtmpListener. Both branches take the row position from the
 * ListItemSelection at click time.
 */
package com.calvovel.multicast.ui.activity;

import app.ui.dialog.ConfirmDialogBinder;
import config.ItemConfig;
import app.seekbar.util.ListItemSelection;

import com.calvovel.multicast.databinding.DialogDeleteRtmpUrlConfirmBinding;

public final class LiveDeleteClickListener implements android.view.View.OnClickListener {
    public final int variant;
    public final ListItemSelection positionHolder;
    public final LiveActivity activity;
    public final MultiRtmpAdapter callbackHolder;

    public LiveDeleteClickListener(LiveActivity liveActivity, MultiRtmpAdapter multiRtmpAdapter, ListItemSelection listItemSelection, int i) {
        this.variant = i;
        this.activity = liveActivity;
        this.callbackHolder = multiRtmpAdapter;
        this.positionHolder = listItemSelection;
    }

    @Override
    public final void onClick(android.view.View view) {
        ListItemSelection listItemSelection = this.positionHolder;
        MultiRtmpAdapter multiRtmpAdapter = this.callbackHolder;
        LiveActivity liveActivity = this.activity;
        switch (this.variant) {
            case 0:
                // The position is read once, when the dialog opens, and ConfirmDialogBinder
                // receives that captured value together with the adapter.
                int position = listItemSelection.getBindingAdapterPosition();
                ItemConfig itemConfig = LiveActivity.LOG_TAG;
                liveActivity.getClass();
                com.calvovel.multicast.ui.dialog.CustomDialog.BindingBuilder bindingBuilder = new com.calvovel.multicast.ui.dialog.CustomDialog.BindingBuilder(liveActivity, DialogDeleteRtmpUrlConfirmBinding.class);
                bindingBuilder.onBind = new ConfirmDialogBinder(liveActivity, position, multiRtmpAdapter);
                bindingBuilder.cancelable = false;
                bindingBuilder.build().show();
                return;
            default:
                // When isFromIntent is set, this tap does nothing.
                if (liveActivity.isFromIntent) {
                    return;
                }
                LiveQualityDialogCallback liveQualityDialogCallback = multiRtmpAdapter.rtmpListener;
                if (liveQualityDialogCallback != null) {
                    // The address is read from the activity's rtmpUrls list, not from the adapter,
                    // at the same binding position that is passed as the first argument.
                    liveQualityDialogCallback.invoke(listItemSelection.getBindingAdapterPosition(), liveActivity.rtmpUrls.get(listItemSelection.getBindingAdapterPosition()));
                    return;
                }
                return;
        }
    }
}
