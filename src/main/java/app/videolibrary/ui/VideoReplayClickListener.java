/*
 * Handles two replay-screen buttons, chosen by mode. Mode 0 acts as back; any other mode reveals
 * the player controls and then toggles the screen orientation.
 */
package app.videolibrary.ui;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.calvovel.multicast.databinding.ActivityVideoReplay2Binding;
import com.calvovel.multicast.ui.features.videolibrary.VideoReplayActivity;

public final class VideoReplayClickListener implements View.OnClickListener {

    public final int mode;
    public final VideoReplayActivity activity;

    public VideoReplayClickListener(VideoReplayActivity videoReplayActivity, int mode) {
        this.mode = mode;
        this.activity = videoReplayActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoReplayActivity videoReplayActivity = this.activity;
        switch (mode) {
            case 0:
                int i = VideoReplayActivity.INITIAL_INDEX;
                // Routing through onBackPressed lets the activity's normal back handling apply.
                videoReplayActivity.onBackPressed();
                return;
            default:
                int index = VideoReplayActivity.INITIAL_INDEX;
                PlayerView playerView = ((ActivityVideoReplay2Binding) videoReplayActivity.getBinding()).playerView;
                // The controls are shown on every toggle click, even when the orientation is left
                // unchanged.
                playerView.showController();
                // Toggle between portrait and landscape
                if (videoReplayActivity.getRequestedOrientation() == -1 || videoReplayActivity.getRequestedOrientation() == 1) {
                    videoReplayActivity.setRequestedOrientation(0);
                    return;
                } else {
                    if (videoReplayActivity.getRequestedOrientation() == 0) {
                        videoReplayActivity.setRequestedOrientation(1);
                        return;
                    }
                    return;
                }
        }
    }

}
