/*
 * Each method either creates a fresh android.media.metrics builder or forwards a single value to
 * one. PlaybackMetricsTracker calls them to set stream, duration, playback-type, sample-rate and
 * language fields.
 */
package media.metrics;

import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/* Static wrappers around the android.media.metrics event builders. */
public abstract class MetricsEventBuilders {
    public static PlaybackErrorEvent.Builder newPlaybackErrorEvent() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetrics() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEvent() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The tracker passes 1 for windows that are not live and 2 for live ones.
     */
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    /**
     * Milliseconds. The tracker sets it only for windows that are neither placeholder, dynamic nor
     * live.
     */
    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long l) {
        builder.setMediaDurationMillis(l);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    /**
     * Receives the part of a language tag before the first hyphen, e.g. en from en-US.
     */
    public static void setLanguage(TrackChangeEvent.Builder builder, String s) {
        builder.setLanguage(s);
    }

    /**
     * Receives the second hyphen-separated part of the tag, when there is one.
     */
    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String s) {
        builder.setLanguageRegion(s);
    }
}
