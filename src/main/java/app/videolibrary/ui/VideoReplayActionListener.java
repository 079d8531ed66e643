/*
 * Handles clicks on the replay screen's popup menu entries, chosen by mode. Mode 0 enqueues the
 * activity's current video for download, first asking for storage write permission on Android 10
 * and below. Any other mode opens the delete-confirmation dialog. Both paths dismiss the popup
 * that held the entry.
 */
package app.videolibrary.ui;



import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.U_2;

import com.calvovel.multicast.databinding.DialogVideoLibraryDeleteVideoConfirmBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.features.videolibrary.VideoDownloadActivity;
import com.calvovel.multicast.ui.features.videolibrary.VideoReplayActivity;
import com.calvovel.multicast.ui.features.videolibrary.adapter.VideoLibraryItemAdapter$VideoItem;

import app.ui.dialog.DialogBinder;

import java.util.List;
import androidx.core.content.ContextCompat;

public final class VideoReplayActionListener implements View.OnClickListener {

    /**
     * With 0, a click enqueues the current video; with any other value, it opens the confirmation
     * dialog.
     */
    public final int mode;

    public final VideoReplayActivity activity;

    public final PopupWindow popupWindow;

    public VideoReplayActionListener(VideoReplayActivity videoreplayactivity, PopupWindow popupwindow, int mode) {
        this.mode = mode;
        this.activity = videoreplayactivity;
        this.popupWindow = popupwindow;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        VideoReplayActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = VideoReplayActivity.INITIAL_INDEX;
                // The current video item is read from the activity at click time, not when the
                // listener is built.
                List selectedItems = com.bumptech.glide.d_2.C((VideoLibraryItemAdapter$VideoItem) activity.videoItem.getValue());
                // Storage permission is only needed up to Android 10
                if (Build.VERSION.SDK_INT > 29) {
                    // From Android 11 on, the items are enqueued and the download screen is opened
                    // without any permission check.
                    activity.enqueueTasks(selectedItems);
                    activity.startActivity(new Intent(activity, VideoDownloadActivity.class));


                } else {
                    // 0 is PERMISSION_GRANTED. Without it, the items go to a
                    // callback that enqueues them once it is granted; nothing is enqueued or opened here.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        U_2 requestHandler = new U_2(3);
                        kotlin.jvm.functions.Function0<kotlin.Unit> callback = () -> {
                            activity.enqueueTasks(selectedItems);
                            return kotlin.Unit.INSTANCE;
                        };
                        // The WRITE_EXTERNAL_STORAGE request goes through the activity's
                        // permission helper, together with the handler built above.
                        activity.permissionHelper.requestPermission(requestHandler, "android.permission.WRITE_EXTERNAL_STORAGE", callback);

                    } else {
                        activity.enqueueTasks(selectedItems);
                        activity.startActivity(new Intent(activity, VideoDownloadActivity.class));
                    }
                }

                // This runs after each of the three branches, so the popup closes even while a
                // permission request is still pending.
                popupWindow.dismiss();
                return;
            default:
                int index = VideoReplayActivity.INITIAL_INDEX;
                activity.getClass();
                // The dialog is built from the delete-confirm binding. VideoMenuBinder mode 0
                // wires its title and message clicks when the dialog binds.
                CustomDialog.BindingBuilder builder = new CustomDialog.BindingBuilder<>(activity, DialogVideoLibraryDeleteVideoConfirmBinding.class);
                VideoMenuBinder menuBinder = new VideoMenuBinder(activity, 0);
                builder.onBind = new DialogBinder(menuBinder, 0);
                builder.build().show();
                // The popup is dismissed once the dialog has been shown.
                popupWindow.dismiss();
                return;
        }
    }
}
