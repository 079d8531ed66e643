package app.seek2;

/** The seek map of an MP3 stream (media3's Mp3Extractor Seeker, which is not public). */
public interface SeekMap extends androidx.media3.extractor.SeekMap {
    long getTimeUs(long position);

    long getEndPosition();

    int getAverageBitrate();
}
