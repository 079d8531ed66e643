/*
 * Immutable record tying a MediaSource to an int index and a long timestamp, all set once at
 * construction.
 */
package app.media;

import androidx.media3.exoplayer.source.MediaSource;

public final class TimedSample {

  public final MediaSource source;
  public final int index;
  public final long timestamp;

  public TimedSample(MediaSource source, int index, long timestamp) {
    this.source = source;
    this.index = index;
    this.timestamp = timestamp;
  }

}
