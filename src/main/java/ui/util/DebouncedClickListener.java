/*
 * Runs an action on a click only when at least debounceMillis have passed since the last accepted
 * click. Time comes from the monotonic elapsedRealtime clock, and the last accepted time is kept
 * in a tag on the view given at construction, not on the clicked argument.
 */
package ui.util;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function0 action;
    public final long debounceMillis;
    public final View view;

    public DebouncedClickListener(View targetView, long millis, Function0 action) {
        view = targetView;
        debounceMillis = millis;
        this.action = action;
    }

    @Override
    public final void onClick(View clicked) {
        long now = SystemClock.elapsedRealtime();
        View target = this.view;
        Intrinsics.checkNotNullParameter(target, "<this>");
        // the time of the last accepted click is kept in the view's tag under this key
        int tagKey = -15654349;
        Object object = target.getTag(tagKey);
        int noClick = 0;
        Long lastClick = object instanceof Long ? (Long) object : null;
        // With no Long tag yet, the last time counts as 0, so the first click passes once the
        // uptime reaches debounceMillis.
        long lastClickTime = lastClick != null ? lastClick.longValue() : noClick;
        long l = now - lastClickTime;
        long debounce = debounceMillis;
        // With a debounce of 500 and a last click at 10000: a click at 10300 (gap 300) is dropped,
        // while one at 10600 (gap 600) runs and becomes the new last click.
        boolean intervalExpired = l >= debounce;
        if (intervalExpired) {
            target = this.view;
            object = Long.valueOf(now);
            // The stamp is set before the action runs, so a click that the action itself triggers
            // is measured against it.
            target.setTag(tagKey, object);

            action.invoke();
        }
    }
}
