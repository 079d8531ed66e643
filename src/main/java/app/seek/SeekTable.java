/*
 * Keeps a growable table of seek points and answers media3 seek queries from it. Each point pairs
 * a time in microseconds with a byte position, held in two parallel lists. The constructor and
 * append both put a (0, 0) point before a first entry whose time is above zero, so a seek to the
 * start always finds a point. getSeekPoints binary-searches the times, so points must be added in
 * ascending time order.
 */
package app.seek;

import app.primitives.LongList;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class SeekTable implements SeekMap {

    public final LongList offsets;
    public final LongList timesUs;
    public long durationUs;

    public SeekTable(long durationUs, long[] sizes, long[] durations) {
        Assertions.checkArgument(sizes.length == durations.length);
        int length = durations.length;
        // A leading (0, 0) entry is added when the first time is after zero.
        if (length > 0 && durations[0] > 0) {
            this.offsets = new LongList(length + 1, 8);
            this.timesUs = new LongList(length + 1, 8);
            this.offsets.add(0L);
            this.timesUs.add(0L);
        } else {
            this.offsets = new LongList(length, 8);
            this.timesUs = new LongList(length, 8);
        }
        this.offsets.addAll(sizes);
        this.timesUs.addAll(durations);
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return timesUs.size > 0;
    }

    /**
     * The durationUs parameter is the new point's time and shadows the field, which append leaves
     * unchanged.
     */
    public void append(long durationUs, long size) {
        int len = timesUs.size;
        if (len == 0 && durationUs > 0L) {
            offsets.add(0L);
            timesUs.add(0L);
        }
        offsets.add(size);
        timesUs.add(durationUs);
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (timesUs.size == 0) {
            return new SeekPoints(SeekPoint.START, SeekPoint.START);
        }
        // Finds the last time not above timeUs, or index 0 when every time is later. With times 0,
        // 1000, 2000 and timeUs 1500 the index is 1, giving points at 1000 and 2000. An exact
        // 2000, or any later time, yields the last point twice.
        int index = Util.binarySearchFloor(timesUs.toArray(), timeUs, true, true);
        long pointTimeUs = timesUs.get(index);
        SeekPoint seekPoint = new SeekPoint(
                pointTimeUs,
                offsets.get(index)
        );
        if (pointTimeUs == timeUs || index == timesUs.size - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        } else {
            SeekPoint seekPoint2 = new SeekPoint(
                    timesUs.get(index + 1),
                    offsets.get(index + 1)
            );
            return new SeekPoints(seekPoint, seekPoint2);
        }
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
