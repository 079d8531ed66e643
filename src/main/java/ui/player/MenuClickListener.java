package ui.player;

import androidx.media3.ui.PlayerView;

/** Hears the replay player's controls show and hide (media3's PlayerView.ControllerVisibilityListener). */
public interface MenuClickListener extends PlayerView.ControllerVisibilityListener {
}
