/*
 * Immutable holder pairing a LogSessionKey format with a duration and a volume, each fixed at
 * construction.
 */
package app.media;

import media.metrics.LogSessionKey;

public final class AudioClip {

  public final LogSessionKey format;
  public final long duration;
  public final float volume;

  public AudioClip(LogSessionKey format, long duration, float volume, boolean rotation, long head) {
    this.format = format;
    this.duration = duration;
    this.volume = volume;
  }

}
