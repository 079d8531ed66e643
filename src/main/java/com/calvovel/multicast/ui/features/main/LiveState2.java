/*
 * Immutable snapshot of a live session: the living flag, the seconds live and the platform list,
 * compared by value over all three fields. copy builds a new state that keeps chosen fields from
 * an existing one, and the int constructor gives a zeroed, not-living state with an empty list.
 */
package com.calvovel.multicast.ui.features.main;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.ArrayList;
import java.util.List;

public final class LiveState2 {
    public final List<LivePlatformBean> livePlatformBeans;
    public final boolean living;
    public final long livingSeconds;

    public LiveState2(long livingSeconds, List livePlatformBeans, boolean living) {
        // Only the list is null-checked, and it is stored as passed, so the state shares the
        // caller's list.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(livePlatformBeans, "livePlatformBeans");
        this.living = living;
        this.livingSeconds = livingSeconds;
        this.livePlatformBeans = livePlatformBeans;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveState2)) {
            return false;
        }
        LiveState2 liveState = (LiveState2) obj;
        if (this.living != liveState.living || this.livingSeconds != liveState.livingSeconds || !kotlin.jvm.internal.Intrinsics.areEqual(this.livePlatformBeans, liveState.livePlatformBeans)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (living hash * 31 + folded seconds) * 31 + list hash, with 1231
        // and 1237 as the usual Boolean hashes; for example, living with 0 seconds gives 1182991
        // plus the list's hash.
        return this.livePlatformBeans.hashCode() + ((((this.living ? 1231 : 1237) * 31) + ((int) (this.livingSeconds ^ (this.livingSeconds >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        return "LiveState(living=" + this.living + ", livingSeconds=" + this.livingSeconds + ", livePlatformBeans=" + this.livePlatformBeans + ")";
    }

    /**
     * flags is ignored; this gives 0 seconds, not living, and the kotlin.collections.EmptyList.INSTANCE list.
     */
    public LiveState2(int flags) {
        this(0L, kotlin.collections.EmptyList.INSTANCE, false);
    }

    /**
     * Bit 2 of mask keeps the old livingSeconds and bit 4 keeps the old list; living is always
     * kept. Example: mask 4 with 30 seconds gives 30 seconds with the old list and flag.
     */
    public static LiveState2 copy(LiveState2 liveState, long livingSeconds, ArrayList livePlatformBeans, int mask) {
        boolean living = liveState.living;
        if ((mask & 2) != 0) {
            livingSeconds = liveState.livingSeconds;
        }
        List beans = livePlatformBeans;
        if ((mask & 4) != 0) {
            beans = liveState.livePlatformBeans;
        }
        liveState.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beans, "livePlatformBeans");
        return new LiveState2(livingSeconds, beans, living);
    }
}
