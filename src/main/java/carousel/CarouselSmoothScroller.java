/*
 * A smooth scroller that acts by kind. Kind 0 casts the manager to CarouselLayoutManager and
 * returns zero offsets and a null scroll vector. Kind 1 scrolls toward a SnapHelper's snap
 * position at 100 ms per inch, caps each computed time at 100 ms, and stretches it into the
 * action's duration. Every other case defers to LinearSmoothScroller.
 */
package carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Kind 0 wraps a CarouselLayoutManager and kind 1 wraps a SnapHelper. Every override falls back to the
 * base behaviour for kinds it does not handle.
 */
public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final int kind;
    public final Object manager;

    public CarouselSmoothScroller(Object obj, Context context, int kind) {
        super(context);
        this.kind = kind;
        this.manager = obj;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int preference) {
        switch (this.kind) {
            case 0:
                ((CarouselLayoutManager) this.manager).getClass();
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, preference);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int preference) {
        switch (this.kind) {
            case 0:
                ((CarouselLayoutManager) this.manager).getClass();
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, preference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.kind) {
            case 1:
                // For example, at 160 dpi this is 0.625 ms per pixel, so 160 pixels, one inch,
                // take 100 ms.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public int calculateTimeForScrolling(int distance) {
        switch (this.kind) {
            case 1:
                // Whatever the distance, the base time never exceeds 100 ms; for example, 300
                // pixels at 160 dpi would be 188 ms and becomes 100.
                return Math.min(100, super.calculateTimeForScrolling(distance));
            default:
                return super.calculateTimeForScrolling(distance);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int position) {
        switch (this.kind) {
            case 0:
                ((CarouselLayoutManager) this.manager).getClass();
                // For kind 0, no direction vector is supplied for any target position.
                return null;
            default:
                return super.computeScrollVectorForPosition(position);
        }
    }

    @Override
    public void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        switch (this.kind) {
            case 1:
                SnapHelper snapHelper = (SnapHelper) this.manager;
                // The result is the remaining offset of the found view from its snap point, with x
                // at index 0 and y at index 1.
                int[] distances = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // The longer axis sets the time. For example, dx 300 and dy 40 at 160 dpi give 188
                // ms, capped to 100.
                int time = calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));
                // Continuing the example, 100 / 0.3356 rounds up to 298 ms.
                int duration = (int) Math.ceil(time / 0.3356);
                // A view already at its snap point gives distance 0, so time and duration are 0
                // and the action is not updated.
                if (duration > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.mDecelerateInterpolator;
                    action.update(dx, dy, duration, decelerateInterpolator);
                    return;
                }
                return;
            default:
                super.onTargetFound(view, state, action);
                return;
        }
    }
}
