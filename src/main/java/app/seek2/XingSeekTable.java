/*
 * Seek map for a stream with a Xing-style table of contents, converting between byte positions and
 * times. percentTable holds 100 entries, entry i being the position at i percent of the duration
 * scaled to 0..256 of dataSize; getTimeUs interpolates from position to time and getSeekPoints
 * from time to position. Without a table the stream is not seekable: positions map to time 0 and
 * every seek goes to the first byte after the header.
 */
package app.seek2;

import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap.SeekPoints;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class XingSeekTable implements SeekMap {
    public final long dataEnd;
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final int averageBitrate;
    public final int headerSize;

    public final long[] percentTable;

    public XingSeekTable(long dataStart, int headerSize, long durationUs, int averageBitrate, long dataSize, long[] percentTable) {
        this.dataStart = dataStart;
        this.headerSize = headerSize;
        this.durationUs = durationUs;
        this.averageBitrate = averageBitrate;
        this.dataSize = dataSize;
        this.percentTable = percentTable;
        // dataSize -1 marks an unknown length, and dataEnd is then -1 as well.
        this.dataEnd = dataSize != -1 ? dataStart + dataSize : -1L;
    }

    @Override
    public boolean isSeekable() {
        return this.percentTable != null;
    }

    @Override
    public long getTimeUs(long position) {
        long offset = position - this.dataStart;
        // Positions inside the header, or exactly at its end, map to time 0.
        if (!isSeekable() || offset <= this.headerSize) {
            return 0L;
        }
        long[] table = (long[]) Assertions.checkNotNull(this.percentTable);
        // Position within the stream scaled to 0..256, as stored in the table of contents.
        double scaledPosition = (offset * 256.0) / this.dataSize;
        // Finds the last entry at or below the scaled position; the flags let an equal entry match
        // and return 0 instead of -1 when the value is below every entry.
        int prevIndex = Util.binarySearchFloor(table, (long) scaledPosition, true, true);
        long duration = this.durationUs;
        // Example: durationUs 10,000,000, scaledPosition 64.5, table[25] 64 and table[26] 66 give
        // prevIndex 25, times 2,500,000 and 2,600,000, and a result of 2,500,000 + round(0.25 *
        // 100,000) = 2,525,000.
        long prevTimeUs = (prevIndex * duration) / 100;
        long prevScaledPosition = table[prevIndex];
        int nextIndex = prevIndex + 1;
        long nextTimeUs = (duration * nextIndex) / 100;
        // After the last entry the next position is the end of the stream, 256.
        long nextScaledPosition = prevIndex == 99 ? 256L : table[nextIndex];
        // Equal neighbouring entries would divide by zero, so the fraction is taken as 0 there.
        return prevTimeUs + Math.round((prevScaledPosition == nextScaledPosition ? 0.0d : (scaledPosition - prevScaledPosition) / (nextScaledPosition - prevScaledPosition)) * (nextTimeUs - prevTimeUs));
    }

    @Override
    public long getEndPosition() {
        return this.dataEnd;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        double scaledPosition;
        if (!isSeekable()) {
            SeekPoint seekPoint = new SeekPoint(0L, this.dataStart + this.headerSize);
            return new SeekPoints(seekPoint, seekPoint);
        }
        // Clamping to 0..durationUs keeps the percentage within 0..100.
        long clampedTimeUs = Util.constrainValue(timeUs, 0L, this.durationUs);
        double percent = (clampedTimeUs * 100.0d) / this.durationUs;
        if (percent <= 0.0d) {
            scaledPosition = 0.0d;
        } else if (percent >= 100.0d) {
            scaledPosition = 256.0d;
        } else {
            // Interpolate between neighbouring entries of the table of contents.
            int prevIndex = (int) percent;
            long[] table = (long[]) Assertions.checkNotNull(this.percentTable);
            double prevScaledPosition = (double) table[prevIndex];
            double step = (prevIndex == 99 ? 256.0d : table[prevIndex + 1]) - prevScaledPosition;
            // Example: percent 25.5 with table[25] 64 and table[26] 66 gives 64 + 0.5 * 2 = 65.
            scaledPosition = prevScaledPosition + ((percent - prevIndex) * step);
        }
        double fraction = scaledPosition / 256.0d;
        long size = this.dataSize;
        // With dataSize 1,000,000, 65/256 gives offset 253,906; the clamp keeps the result between
        // the header end and the last byte.
        long positionOffset = Util.constrainValue(Math.round(fraction * size), this.headerSize, size - 1);
        SeekPoint seekPoint2 = new SeekPoint(clampedTimeUs, this.dataStart + positionOffset);
        return new SeekPoints(seekPoint2, seekPoint2);
    }

    @Override
    public int getAverageBitrate() {
        return this.averageBitrate;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
