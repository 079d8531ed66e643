/*
 * Collects playback statistics per session and reports them to an android.media.metrics
 * PlaybackSession. Counters and formats for the active session build up in fields. reportMetrics
 * copies them into metricsBuilder, builds and reports it, then clears them. updateTimelineMetrics
 * writes stream type, duration and playback type into that same builder. endSession reports only
 * for the active session when it is not an ad, and drops the session's byte and transfer entries.
 * reportTrackChange builds and sends a TrackChangeEvent at once. isActiveSession compares a key
 * against the id held by a SessionIdProvider, which has this tracker as its listener.
 */
package media.metrics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import android.util.Pair;

import androidx.media3.common.Format;

import java.util.HashMap;

import compat.TrackEventCompat;

import media.MediaSourceInfo;
import media.MediaTimeline;
import media.TimelineCache;
import media.TimelinePeriod;
import media.TimelineWindow;

import session.SessionKey;

import source.MediaPeriodId;

import androidx.media3.common.util.Util;

/* Reports playback metrics and track changes to a PlaybackSession. */
public final class PlaybackMetricsTracker implements MetricsListener {
    public int activeErrorCount;
    public String activeSessionId;
    public int activeTrackChangeCount;
    public final Context appContext;
    /**
     * Keyed by session id. reportMetrics reads the entry for activeSessionId, and endSession
     * removes the entry for the ending id.
     */
    public final HashMap<String, Long> bytesReadByTrack;
    public int droppedFrames;
    public SessionKey audioSession;
    public Format audioFormat;
    public int audioUnderrunCount;
    public PlaybackMetrics.Builder metricsBuilder;
    /**
     * Set by updateTimelineMetrics and reportTrackChange. reportMetrics reports only when this
     * flag and metricsBuilder are both set, and clears the flag either way.
     */
    public boolean metricsPending;
    public final TimelinePeriod period;
    public int sessionIndex;
    /**
     * Receives every built PlaybackMetrics and TrackChangeEvent.
     */
    public final PlaybackSession sessionToStatsMap;
    public SessionKey textSession;
    public Format textFormat;
    public TimelineCache timelineCache;
    public final TimelineWindow window;
    public SessionKey videoSession;
    public Format videoFormat;
    public boolean hasPlaybackMetrics;
    public boolean hasVideoFormat;
    public final SessionIdProvider sessionIdProvider;
    public int pendingAudioUnderruns;
    /**
     * elapsedRealtime at construction. Track-change times are reported relative to it.
     */
    public final long startTimeMs;
    /**
     * Keyed by session id, like bytesReadByTrack, and removed in endSession.
     */
    public final HashMap<String, Long> trackTransferDurations;
    public int videoFramesPlayed;

    public PlaybackMetricsTracker(Context context, PlaybackSession playbackSession) {
        this.appContext = context.getApplicationContext();
        this.sessionToStatsMap = playbackSession;
        this.window = new TimelineWindow();
        this.period = new TimelinePeriod();
        this.bytesReadByTrack = new HashMap<>();
        this.trackTransferDurations = new HashMap<>();
        this.startTimeMs = SystemClock.elapsedRealtime();
        this.activeTrackChangeCount = 0;
        this.activeErrorCount = 0;
        this.sessionIdProvider = new SessionIdProvider();
        // Registers this tracker as the provider's listener once the provider exists.
        this.sessionIdProvider.listener = this;
    }

    public final boolean isActiveSession(SessionKey sessionKey) {
        // A null key is never active.
        if (sessionKey == null) {
            return false;
        }
        // An id that is not a String fails this cast with ClassCastException.
        String string = (String) sessionKey.sessionId;
        SessionIdProvider sessionIdProvider = this.sessionIdProvider;
        // currentSessionId is read while holding the provider's monitor.
        synchronized (sessionIdProvider) {
            return string.equals(sessionIdProvider.currentSessionId);
        }
    }

    /**
     * Sends the pending metrics only when a builder exists and something set metricsPending. It
     * then resets the per-session fields in every case, so a call with nothing pending just clears
     * state.
     */
    public final void reportMetrics() {
        PlaybackMetrics.Builder builder = this.metricsBuilder;
        if (builder != null && this.metricsPending) {
            MetricsBuilders.setAudioUnderrunCount(builder, this.audioUnderrunCount);
            MetricsBuilders.setVideoFramesDropped(this.metricsBuilder, this.droppedFrames);
            MetricsBuilders.setVideoFramesPlayed(this.metricsBuilder, this.videoFramesPlayed);
            // A session with no recorded duration reports 0 ms.
            Long transferDuration = this.trackTransferDurations.get(this.activeSessionId);
            MetricsBuilders.setNetworkTransferDurationMillis(this.metricsBuilder, transferDuration == null ? 0L : transferDuration.longValue());
            Long bytesRead = this.bytesReadByTrack.get(this.activeSessionId);
            MetricsBuilders.setNetworkBytesRead(this.metricsBuilder, bytesRead == null ? 0L : bytesRead.longValue());
            // 1 when the session read at least one byte, otherwise 0. For example, an entry of 0
            // bytes or no entry gives 0.
            MetricsBuilders.setStreamSource(this.metricsBuilder, bytesRead != null && bytesRead.longValue() > 0L ? 1 : 0);
            this.sessionToStatsMap.reportPlaybackMetrics(this.metricsBuilder.build());
        }
        // The byte and transfer maps are left as they are here; endSession removes their entries.
        this.metricsBuilder = null;
        this.activeSessionId = null;
        this.audioUnderrunCount = 0;
        this.droppedFrames = 0;
        this.videoFramesPlayed = 0;
        this.videoFormat = null;
        this.audioFormat = null;
        this.textFormat = null;
        this.metricsPending = false;
    }

    /**
     * Returns early for a null period id or a period that is not in the timeline. Otherwise it
     * fills stream type, duration and playback type and sets metricsPending.
     */
    public final void updateTimelineMetrics(MediaTimeline timeline, MediaPeriodId mediaPeriodId) {
        PlaybackMetrics.Builder builder = this.metricsBuilder;
        if (mediaPeriodId == null) {
            return;
        }
        int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
        if (periodIndex == -1) {
            return;
        }
        int streamType = 0;
        // Fills the shared period and window fields in place, overwriting their contents from the
        // previous call.
        timeline.getPeriod(periodIndex, this.period, false);
        timeline.getWindow(this.period.windowIndex, this.window);
        MediaSourceInfo sourceInfo = this.window.mediaItem.sourceInfo;
        // With no source info, the stream type stays 0.
        if (sourceInfo != null) {
            // Map the inferred content type to a stream type.
            int contentType = Util.inferContentTypeForUriAndMimeType(sourceInfo.uri, sourceInfo.mimeType);
            // Content type 0 maps to 3, 1 to 5, 2 to 4, and any other value to 1.
            streamType = contentType != 0 ? contentType != 1 ? contentType != 2 ? 1 : 4 : 5 : 3;
        }
        MetricsEventBuilders.setStreamType(builder, streamType);
        // Duration is set only for windows that are final and not live. For example, durationUs
        // 5,000,000 is reported as 5000 ms.
        if (this.window.durationUs != -9223372036854775807L && !this.window.isPlaceholder && !this.window.isDynamic && !this.window.isLive()) {
            MetricsEventBuilders.setMediaDurationMillis(builder, Util.usToMs(this.window.durationUs));
        }
        MetricsEventBuilders.setPlaybackType(builder, !this.window.isLive() ? 1 : 2);
        this.metricsPending = true;
    }

    /**
     * str must be non-null, because equals is called on it. A null period id counts as not an ad,
     * so it can still trigger a report.
     */
    public final void endSession(EventTime eventTime, String str) {
        MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        if ((mediaPeriodId == null || !mediaPeriodId.isAd()) && str.equals(this.activeSessionId)) {
            reportMetrics();
        }
        // Entries are dropped even when no report was sent, so a session that is not active loses
        // its counts.
        this.trackTransferDurations.remove(str);
        this.bytesReadByTrack.remove(str);
    }

    /**
     * Builds and sends one TrackChangeEvent. i is the track type and a null format marks the track
     * as off. j minus startTimeMs gives the time since the tracker was created, e.g. j 12,500 with
     * a start of 10,000 gives 2,500 ms.
     */
    public final void reportTrackChange(int i, long j, Format format, int reason) {
        TrackChangeEvent.Builder builder = MetricsBuilders.newTrackChangeEvent(i).setTimeSinceCreatedMillis(j - this.startTimeMs);
        if (format != null) {
            TrackEventCompat.setTrackOn(builder);
            int changeReason;
            // Reason 1 maps to 2, 2 to 3, 3 to 4, and any other value to 1.
            if (reason != 1) {
                changeReason = 3;
                if (reason != 2) {
                    changeReason = reason != 3 ? 1 : 4;
                }
            } else {
                changeReason = 2;
            }
            TrackEventCompat.setTrackChangeReason(builder, changeReason);
            String containerMimeType = format.m;
            if (containerMimeType != null) {
                TrackEventCompat.setContainerMimeType(builder, containerMimeType);
            }
            String sampleMimeType = format.sampleMimeType;
            if (sampleMimeType != null) {
                MetricsBuilders.setSampleMimeType(builder, sampleMimeType);
            }
            String codecs = format.codecs;
            if (codecs != null) {
                MetricsBuilders.setCodecName(builder, codecs);
            }
            int bitrate = format.bitrate;
            // Numeric fields equal to -1 are left out of the event.
            if (bitrate != -1) {
                MetricsBuilders.setBitrate(builder, bitrate);
            }
            int width = format.width;
            if (width != -1) {
                MetricsBuilders.setWidth(builder, width);
            }
            int height = format.height;
            if (height != -1) {
                MetricsBuilders.setHeight(builder, height);
            }
            int channelCount = format.channelCount;
            if (channelCount != -1) {
                MetricsBuilders.setChannelCount(builder, channelCount);
            }
            int sampleRate = format.sampleRate;
            if (sampleRate != -1) {
                MetricsEventBuilders.setAudioSampleRate(builder, sampleRate);
            }
            String language = format.language;
            if (language != null) {
                int sdkInt = Util.SDK_INT;
                // The limit of -1 keeps empty parts. en-US gives en and US, zh-Hant-TW gives zh
                // and Hant, and a tag with no hyphen gives no region.
                String[] parts = language.split("-", -1);
                Pair pair = Pair.create(parts[0], parts.length >= 2 ? parts[1] : null);
                MetricsEventBuilders.setLanguage(builder, (String) pair.first);
                Object region = pair.second;
                if (region != null) {
                    MetricsEventBuilders.setLanguageRegion(builder, (String) region);
                }
            }
            // A frame rate of -1.0 is left unset.
            float frameRate = format.w;
            if (frameRate != -1.0f) {
                TrackEventCompat.setVideoFrameRate(builder, frameRate);
            }
        } else {
            TrackEventCompat.setTrackOff(builder);
        }
        // Sets the flag even though the event is already sent, so a later reportMetrics that finds
        // a builder will report the session.
        this.metricsPending = true;
        this.sessionToStatsMap.reportTrackChangeEvent(builder.build());
    }
}
