/*
 * Handles toolbar menu clicks on the video replay screen by toggling the activity's popup menu
 * just below the toolbar. It also mirrors the player controls' visibility onto the toolbar.
 */
package app.videolibrary.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import com.calvovel.multicast.databinding.ActivityVideoReplay2Binding;
import com.calvovel.multicast.ui.dialog.CustomPopupWindow;
import com.calvovel.multicast.ui.features.videolibrary.VideoReplayActivity;

import ui.player.MenuClickListener;

import util.DimensionUtils;

public final class VideoMenuItemListener implements Toolbar.OnMenuItemClickListener, MenuClickListener {

    public final VideoReplayActivity activity;

    public VideoMenuItemListener(VideoReplayActivity videoreplayactivity) {
        activity = videoreplayactivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int mode = VideoReplayActivity.INITIAL_INDEX;
        VideoReplayActivity activity = this.activity;
        // The same popup instance is fetched on every click, so a second click dismisses the popup
        // that the first click showed.
        PopupWindow popupWindow = (CustomPopupWindow) activity.popupWindow.getValue();

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // A size of 0 with mode 0 is an UNSPECIFIED spec, which lets the content report its
            // natural width before it has ever been shown.
            int specMode = View.MeasureSpec.makeMeasureSpec(0, 0);
            popupWindow.getContentView().measure(specMode, specMode);
            int toolbarWidth = ((ActivityVideoReplay2Binding) activity.getBinding()).toolbar.getMeasuredWidth();
            int popupWidth = popupWindow.getContentView().getMeasuredWidth();
            float scale = activity.getResources().getDisplayMetrics().density;
            // Example: with a 1080px toolbar, a 400px popup and a density of 2.625, the offset is
            // 21 and the x offset is 659.
            int offset = DimensionUtils.roundToInt(8.0f * scale);
            // Align the popup's right edge with the toolbar, 8dp from the end
            popupWindow.showAsDropDown(((ActivityVideoReplay2Binding) activity.getBinding()).toolbar, toolbarWidth - popupWidth - offset, 0);
        }

        // Returning true marks the menu click as handled.
        return true;
    }

    /** The toolbar shows and hides with the player's controls. */
    @Override
    public void onVisibilityChanged(int visibility) {
        ((ActivityVideoReplay2Binding) activity.getBinding()).toolbar.setVisibility(visibility);
    }
}
