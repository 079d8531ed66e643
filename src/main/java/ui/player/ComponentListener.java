/*
 * Receives player and click events for one PlayerView and forwards them into that view's members;
 * most player callbacks are empty. The active handlers read the view's fields on every call, so
 * they act on whatever player, controller or child views the view holds at that moment.
 * onTracksChanged keeps lastPeriodUid between calls and uses the shared tempPeriod to decide
 * whether o(false) must run.
 */
package ui.player;

import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.Metadata;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import app.media.ExoPlayerWrapper;
import app.videolibrary.ui.VideoLibraryTask;
import app.download.DownloadRunnable;
import com.calvovel.multicast.ui.activity.GenericDispatcher;

import java.util.List;
import java.util.Objects;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import playback.PlayerStatus;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import platform.SdkInfo;
import androidx.media3.common.text.CueGroup;

public final class ComponentListener implements Player.Listener, View.OnClickListener, ViewEventListener, ControllerListener {
	public final PlayerView playerView;
	
	/**
	 * A single Period reused by every getPeriod call in onTracksChanged, each of which overwrites
	 * its fields, so its contents are only valid until the next call.
	 */
	public final androidx.media3.common.Timeline.Period tempPeriod;
	/**
	 * Uid of the period last seen with readable, non-empty tracks; it is null after an empty
	 * timeline or once that period no longer matches the playing item.
	 */
	public Object lastPeriodUid;
	
	public ComponentListener(final PlayerView playerView) {
		this.tempPeriod = new androidx.media3.common.Timeline.Period();
		this.playerView = playerView;
	}
	
	@Override
	public void onPlaybackStateChanged(final int playbackState) {
		this.playerView.l();
		this.playerView.n();
		// onPlayWhenReadyChanged repeats this logic without calling n, and onPositionDiscontinuity
		// keeps only the controller branch.
		if (this.playerView.e() && this.playerView.E) {
			final PlayerControlView controller = this.playerView.l;
			if (controller != null) {
				controller.f();
			}
		} else {
			this.playerView.f(false);
		}
	}
	
	@Override
	public void onPlayerStateChanged(final int playbackState, final boolean playWhenReady) {
	}
	
	@Override
	public void onIsPlayingChanged(final boolean isPlaying) {
	}
	
	@Override
	public void onIsLoadingChanged(final boolean loading) {
	}
	
	@Override
	public void onPlayWhenReadyChanged(final int playWhenReadyChangeReason, final boolean playWhenReady) {
		final PlayerView playerView = this.playerView;
		playerView.l();
		if (this.playerView.e() && this.playerView.E) {
			final PlayerControlView controller = this.playerView.l;
			if (controller != null) {
				controller.f();
			}
		} else {
			this.playerView.f(false);
		}
	}
	
	@Override
	public void onRepeatModeChanged(final int repeatMode) {
	}
	
	@Override
	public void onShuffleModeChanged(final int shuffleMode) {
	}
	
	@Override
	public void onShuffleModeEnabledChanged(final boolean shuffleEnabled) {
	}
	
	@Override
	public void onEventsChanged(final int events) {
	}
	
	@Override
	public void onSurfaceSizeChanged(final int width, final int height) {
		// Acts only when SdkInfo.sdkInt is exactly 34 and d is a SurfaceView with G set; any other
		// case returns with no effect.
		if (SdkInfo.sdkInt != 34) {
			return;
		}
		final View surfaceView = this.playerView.d;
		if (surfaceView instanceof SurfaceView && this.playerView.G) {
			final PlayerView playerView = this.playerView;
			final GenericDispatcher dispatcher = playerView.f;
			// A null f throws NullPointerException here, before anything is posted.
			Objects.requireNonNull(dispatcher);
			final Handler handler = this.playerView.o;
			final SurfaceView surface = (SurfaceView)this.playerView.d;
			final VideoLibraryTask task = new VideoLibraryTask(5, this.playerView);
			handler.post((Runnable)new DownloadRunnable(dispatcher, surface, task, 10));
		}
	}
	
	@Override
	public void onClick(final View v) {
		this.playerView.j();
	}
	
	@Override
	public void onTracksChanged(final Tracks tracks) {
		final Player player = this.playerView.s;
		// A null s throws here; the casts below also require s to be both a Player and
		// an ExoPlayerWrapper.
		Objects.requireNonNull(player);
		final Player commandPlayer = (Player)player;
		Timeline currentTimeline;
		// Without command 17 the timeline counts as empty, which clears lastPeriodUid; command 30
		// likewise gates the read of the current tracks.
		if (commandPlayer.isCommandAvailable(17)) {
			currentTimeline = ((ExoPlayerWrapper)player).getCurrentTimeline();
		} else {
			currentTimeline = Timeline.EMPTY;
		}
		final Timeline timeline = currentTimeline;
		if (timeline.isEmpty()) {
			this.lastPeriodUid = null;
		} else if (!commandPlayer.isCommandAvailable(30) || ((ExoPlayerWrapper)player).getCurrentTracks().groups.isEmpty()) {
			// Tracks are empty or unreadable here. If the remembered period is still in the
			// timeline and its window is the current media item, the method returns early, skips
			// o(false) and keeps the uid. For example, a uid in window 2 with item index 2
			// returns, while item index 3 clears the uid and falls through.
			if (this.lastPeriodUid != null) {
				final int indexOfPeriod = timeline.getIndexOfPeriod(this.lastPeriodUid);
				if (indexOfPeriod != -1) {
					final int currentWindowIndex = timeline.getPeriod(indexOfPeriod, this.tempPeriod, false).windowIndex;
					if (((ExoPlayerWrapper)player).getCurrentMediaItemIndex() == currentWindowIndex) {
						return;
					}
				}
				this.lastPeriodUid = null;
			}
		} else {
			// Passing true makes getPeriod fill in uid; the earlier call with false needs only
			// windowIndex.
			this.lastPeriodUid = timeline.getPeriod(((ExoPlayerWrapper)player).getCurrentPeriodIndex(), this.tempPeriod, true).uid;
		}
		this.playerView.o(false);
	}
	
	@Override
	public void onRenderedFirstFrame() {
		final PlayerView playerView = this.playerView;
		// Nothing happens when c is null, and that includes the check on b and g. Visibility 4 is
		// View.INVISIBLE, so the hidden views keep their layout space.
		View shutterView = playerView.c;
		if (shutterView != null) {
			shutterView.setVisibility(4);
			if (this.playerView.b()) {
				final ImageView imageView = this.playerView.g;
				if (imageView != null) {
					imageView.setVisibility(4);
				}
			} else {
				this.playerView.d();
			}
		}
	}
	
	@Override
	public void onMetadata(final Metadata metadata) {
	}
	
	@Override
	public void onCues(final CueGroup cueGroup) {
		final SubtitleView textOutput = this.playerView.i;
		if (textOutput != null) {
			textOutput.setCues(cueGroup.cues);
		}
	}
	
	@Override
	public void onDeviceInfoChanged(final DeviceInfo deviceInfo) {
	}
	
	@Override
	public void onDeviceVolumeChanged(final boolean deviceVolume) {
	}
	
	@Override
	public void onPlaybackParametersChanged(final PlaybackParameters playbackParameters) {
	}
	
	@Override
	public void onMediaMetadataChanged(final MediaMetadata mediaMetadata) {
	}
	
	@Override
	public void onTrackSelectionParametersChanged(final TrackSelectionParameters trackSelectionParameters) {
	}
	
	@Override
	public void onPositionDiscontinuity(final int reason, final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition) {
		final PlayerView playerView = this.playerView;
		if (playerView.e()) {
			final PlayerView playerView2 = this.playerView;
			if (playerView2.E) {
				final PlayerControlView controller = this.playerView.l;
				if (controller != null) {
					controller.f();
				}
			}
		}
	}
	
	@Override
	public void onPlayerError(final PlaybackException error) {
	}
	
	@Override
	public void onCueListChanged(final List cues) {
	}
	
	@Override
	public void onPlayerStatusChanged(final PlayerStatus status) {
	}
	
	@Override
	public void onVideoSizeChanged(final VideoSize videoSize) {
		if (!videoSize.equals(VideoSize.UNKNOWN)) {
			final PlayerView playerView = this.playerView;
			final Player s = playerView.s;
			// Skips k when there is no player or its state is 1 (Player.STATE_IDLE); the cast
			// requires s to be an ExoPlayerWrapper.
			if (s != null && ((ExoPlayerWrapper)s).getPlaybackState() != 1) {
				this.playerView.k();
			}
		}
	}
	
	@Override
	public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
	}
	
	@Override
	public void onMediaItemTransition(MediaItem mediaItem, int reason) {
	}
}
