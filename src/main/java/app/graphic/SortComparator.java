/*
 * Adapts several comparison functions for use where a java.util.Comparator is needed, with kind
 * telling how to read target.
 */
package app.graphic;

import app.audio.source.DeviceActionFunction;

import face.tracking.DistanceComparator;

import java.util.Comparator;

import sorting.ScoreProvider;

public final class SortComparator implements Comparator {
    public final Object target;
    public final int kind;

    public SortComparator(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3 call a DeviceActionFunction, and kinds 1, 2 and 4 call a
                // DistanceComparator. Each returns a Number whose int value is the comparison
                // result.
                return ((Number) ((DeviceActionFunction) this.target).invoke(obj, obj2)).intValue();
            case 1:
                return ((Number) ((DistanceComparator) this.target).invoke(obj, obj2)).intValue();
            case 2:
                return ((Number) ((DistanceComparator) this.target).invoke(obj, obj2)).intValue();
            case 3:
                return ((Number) ((DeviceActionFunction) this.target).invoke(obj, obj2)).intValue();
            case 4:
                return ((Number) ((DistanceComparator) this.target).invoke(obj, obj2)).intValue();
            default:
                ScoreProvider scoreProvider = (ScoreProvider) this.target;
                // Orders by descending score. If the first item scores 9 and the second 4, the
                // result is 4 - 9 = -5, so the 9-scored item sorts first.
                return scoreProvider.score(obj2) - scoreProvider.score(obj);
        }
    }
}
