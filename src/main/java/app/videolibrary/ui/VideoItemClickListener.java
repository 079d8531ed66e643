/*
 * Click handler for one video item's options dialog. It either launches the replay screen for the
 * item, with the result routed back through a ResultCallback, or starts a permission-gated
 * download of the item. Both branches dismiss the dialog only after their action has started, so a
 * failure while starting leaves the dialog open.
 */
package app.videolibrary.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.U_2;

import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity;
import com.calvovel.multicast.ui.features.videolibrary.VideoReplayActivity;
import com.calvovel.multicast.ui.features.videolibrary.adapter.VideoLibraryItemAdapter$VideoItem;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import results.ResultCallback;

public final class VideoItemClickListener implements View.OnClickListener {
    // 0 opens the replay screen, anything else downloads the item
    public final int type;
    public final CustomDialog dialog;
    public final VideoLibraryItemsActivity activity;
    public final VideoLibraryItemAdapter$VideoItem item;

    public VideoItemClickListener(VideoLibraryItemsActivity videoLibraryActivity, VideoLibraryItemAdapter$VideoItem videoItem, CustomDialog customDialog, int i) {
        this.type = i;
        this.activity = videoLibraryActivity;
        this.item = videoItem;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final CustomDialog customDialog = this.dialog;
        final VideoLibraryItemAdapter$VideoItem videoItem = this.item;
        final VideoLibraryItemsActivity videoLibraryActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = VideoLibraryItemsActivity.INITIAL_INDEX;
                U_2 contract = new U_2(4);
                // The device bundle is read at click time, so the replay screen gets whatever
                // value the activity holds at that moment.
                DeviceBundle deviceBundle = (DeviceBundle) videoLibraryActivity.deviceBundle.getValue();
                // Both extras must be present before launch, because the intent is handed over as
                // it is.
                final Intent intent = new Intent(videoLibraryActivity, (Class<?>) VideoReplayActivity.class);
                intent.putExtra("deviceBundle", deviceBundle);
                intent.putExtra("videoItem", videoItem);
                ResultCallback callback = new ResultCallback(videoLibraryActivity, 8, videoItem);
                // The launcher receives the contract, the intent and the callback together.
                videoLibraryActivity.replayActivityLauncher.launch(contract, intent, callback);
                customDialog.dismiss();
                return;
            default:
                int i2 = VideoLibraryItemsActivity.INITIAL_INDEX;
                // startDownloadWithPermission takes a list, as in the bulk download of
                // VideoLibraryClickListener. Here it gets the value d_2.C builds from this single
                // item.
                videoLibraryActivity.startDownloadWithPermission(com.bumptech.glide.d_2.C(videoItem));
                customDialog.dismiss();
                return;
        }
    }
}
