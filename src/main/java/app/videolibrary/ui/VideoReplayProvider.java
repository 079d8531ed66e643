/*
 * Builds objects for the video replay activity on demand, chosen by mode: an ExoPlayer (0), the
 * player view's center button (1), or the item popup menu window (any other value). invoke takes
 * no arguments. In modes 0 and 2 it builds a new player or popup on every call, while mode 1 looks
 * up the existing view.
 */
package app.videolibrary.ui;

import android.content.Context;
import android.widget.CheckedTextView;

import com.calvovel.multicast.R;
import com.calvovel.multicast.databinding.ActivityVideoReplay2Binding;
import com.calvovel.multicast.databinding.PopupVideoLibraryItemMenuBinding;
import com.calvovel.multicast.ui.dialog.CustomPopupWindow;
import com.calvovel.multicast.ui.features.videolibrary.VideoReplayActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.ExoPlayer;
import app.ui.dialog.DialogBinder;

import kotlin.jvm.functions.Function0;


public final class VideoReplayProvider implements Function0 {

    public final int mode;
    public final VideoReplayActivity activity;

    public VideoReplayProvider(VideoReplayActivity vreplayactivity, int mode) {
        this.mode = mode;
        this.activity = vreplayactivity;
    }

    @Override
    public final Object invoke() {
        VideoReplayActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int mode1 = VideoReplayActivity.INITIAL_INDEX;
                return new ExoPlayer.Builder(activity).build();
            }
            case 1: {

                int mode1 = VideoReplayActivity.INITIAL_INDEX;
                // The button is looked up inside the player view's layout by R.id.center_button,
                // and the cast requires that view to be a CheckedTextView.
                return (CheckedTextView) ((ActivityVideoReplay2Binding) activity.getBinding()).playerView.findViewById(R.id.center_button);
            }
            default: {
                int mode1 = VideoReplayActivity.INITIAL_INDEX;
                activity.getClass();
                // The popup binds the item menu layout through VideoMenuBinder mode 1, which wires
                // its two entries to action listeners.
                CustomPopupWindow.BindingBuilder builder = new CustomPopupWindow.BindingBuilder<>(activity, PopupVideoLibraryItemMenuBinding.class);
                VideoMenuBinder menuBinder = new VideoMenuBinder(activity, 1);

                builder.onBind = new DialogBinder(menuBinder, 1);
                // outsideTouchable is turned off on the builder before the builder is applied to
                // the window.
                builder.outsideTouchable = false;
                // The window is created with the context of the builder's inflated binding root,
                // and that context is checked for null first.
                Context context = builder.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                CustomPopupWindow popupWindow = new CustomPopupWindow(context);
                builder.applyTo(popupWindow);
                return popupWindow;
            }
        }
    }


}
