/*
 * Binds click listeners into one of two inflated views for the video replay screen, chosen by
 * mode: the delete-confirmation dialog (mode 0) or the item popup menu (any other mode). invoke
 * receives the view binding and its container and checks both for null. It then attaches listeners
 * that hold the activity and the container, and returns Unit.
 */
package app.videolibrary.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.widget.PopupWindow;

import com.calvovel.multicast.databinding.DialogVideoLibraryDeleteVideoConfirmBinding;
import com.calvovel.multicast.databinding.PopupVideoLibraryItemMenuBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.features.videolibrary.VideoReplayActivity;

import app.audio.source.ClickDispatcher2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.DialogDismissListener;

public final class VideoMenuBinder implements Function2 {

    /**
     * With 0, invoke expects a dialog binding and a CustomDialog; with any other value, a popup
     * menu binding and a PopupWindow. The objects passed to invoke must match these types or the
     * casts fail.
     */
    public final int mode;
    public final VideoReplayActivity activity;

    public VideoMenuBinder(VideoReplayActivity videoreplayactivity, int i) {
        this.mode = i;
        this.activity = videoreplayactivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object object3 = Unit.INSTANCE;
        VideoReplayActivity videoReplayActivity = this.activity;
        switch (mode) {
            case 0:
                DialogVideoLibraryDeleteVideoConfirmBinding dialogVideoLibraryDeleteVideoConfirmBinding = (DialogVideoLibraryDeleteVideoConfirmBinding) object;
                CustomDialog customDialog = (CustomDialog) object2;
                int i = VideoReplayActivity.INITIAL_INDEX;
                // These checks throw if the binding or the container is null, before any listener
                // is attached.
                Intrinsics.checkNotNullParameter(dialogVideoLibraryDeleteVideoConfirmBinding, "$this$bindApply");
                Intrinsics.checkNotNullParameter(customDialog, "dialog");
                // The title gets a DialogDismissListener built over this dialog, while the message
                // gets a ClickDispatcher2 that holds both the activity and the dialog.
                dialogVideoLibraryDeleteVideoConfirmBinding.titleText.setOnClickListener(new DialogDismissListener(customDialog, 26));
                dialogVideoLibraryDeleteVideoConfirmBinding.messageText.setOnClickListener(new ClickDispatcher2(videoReplayActivity, 18, customDialog));
                return object3;
            default:
                PopupVideoLibraryItemMenuBinding popupVideoLibraryItemMenuBinding = (PopupVideoLibraryItemMenuBinding) object;
                PopupWindow popupWindow = (PopupWindow) object2;
                int i2 = VideoReplayActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(popupVideoLibraryItemMenuBinding, "$this$bindApply");
                Intrinsics.checkNotNullParameter(popupWindow, "popupWindow");
                // The deleteItem view gets a mode 0 action listener, which enqueues the current
                // video for the download screen. The renameItem view gets mode 1, which opens the
                // delete-confirmation dialog.
                VideoReplayActionListener deleteItemListener = new VideoReplayActionListener(videoReplayActivity, popupWindow, 0);
                popupVideoLibraryItemMenuBinding.deleteItem.setOnClickListener(deleteItemListener);
                VideoReplayActionListener renameActionListener = new VideoReplayActionListener(videoReplayActivity, popupWindow, 1);
                popupVideoLibraryItemMenuBinding.renameItem.setOnClickListener(renameActionListener);
                return object3;
        }
    }
}
