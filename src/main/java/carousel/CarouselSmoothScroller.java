package carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Kind 0 wraps a CarouselLayoutManager and kind 1 wraps an RecyclerView.SmoothScroller.ScrollVectorProvider. Every override falls back to the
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

    /**
     * For kind 0, b and c always return 0 and f always returns null. The cast throws if manager is
     * not a CarouselLayoutManager.
     */
    @Override
    public int b(View view, int preference) {
        switch (this.kind) {
            case 0:
                ((CarouselLayoutManager) this.manager).getClass();
                return 0;
            default:
                return super.b(view, preference);
        }
    }

    @Override
    public int c(View view, int preference) {
        switch (this.kind) {
            case 0:
                ((CarouselLayoutManager) this.manager).getClass();
                return 0;
            default:
                return super.c(view, preference);
        }
    }

    @Override
    public float d(DisplayMetrics displayMetrics) {
        switch (this.kind) {
            case 1:
                // The result is inverse to density. For example, 400 dpi gives 0.25 and 200 dpi
                // gives 0.5.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.d(displayMetrics);
        }
    }

    @Override
    public int e(int distance) {
        switch (this.kind) {
            case 1:
                // Whatever the distance, the result is never above 100.
                return Math.min(100, super.e(distance));
            default:
                return super.e(distance);
        }
    }

    @Override
    public PointF f(int position) {
        switch (this.kind) {
            case 0:
                ((CarouselLayoutManager) this.manager).getClass();
                return null;
            default:
                return super.f(position);
        }
    }

    @Override
    public void h(View view, RecyclerView.SmoothScroller.Action action) {
        switch (this.kind) {
            case 1:
                RecyclerView.SmoothScroller.ScrollVectorProvider snapHelper = (RecyclerView.SmoothScroller.ScrollVectorProvider) this.manager;
                int[] distances = snapHelper.b(snapHelper.a.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // The time is sized on the larger axis distance. For example, dx 300 and dy -50
                // use 300.
                int time = e(Math.max(Math.abs(dx), Math.abs(dy)));
                // A time of 100 becomes ceil(297.97), which is 298.
                int duration = (int) Math.ceil(time / 0.3356);
                // A duration of 0 or less leaves action untouched, so no scroll is set up.
                if (duration > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.j;
                    action.a = dx;
                    action.b = dy;
                    action.c = duration;
                    action.e = decelerateInterpolator;
                    action.f = true;
                    return;
                }
                return;
            default:
                super.h(view, action);
                return;
        }
    }
}
