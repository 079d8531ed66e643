/*
 * Supplies edge positions from a CarouselLayoutManager, chosen by kind2. Kind 0 gives horizontal
 * extents inside the left and right padding. Kind 1 gives vertical extents inside the top and
 * bottom padding, plus a direction-aware start. CarouselDecoration uses kind 0 for vertical
 * carousels and kind 1 for horizontal ones.
 */
package carousel;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselBoundsHelper extends BoundsHelper {
    public final int kind2;
    public final CarouselLayoutManager manager;

    public CarouselBoundsHelper(CarouselLayoutManager carouselLayoutManager, int kind) {
        // Kind 1 gives base flags 0 and any other kind gives flags 1. The base kind is 0, so
        // toString falls back to the default.
        super(kind == 1 ? 0 : 1, 0);
        this.kind2 = kind;
        this.manager = carouselLayoutManager;
    }

    @Override
    public final int getEndBound() {
        switch (this.kind2) {
            case 0:
                return this.manager.getHeight();
            default:
                // For example, a height of 800 with bottom padding 24 gives an end bound of 776.
                return this.manager.getHeight() - ((RecyclerView.LayoutManager) this.manager).getPaddingBottom();
        }
    }

    @Override
    public final int getStartBound() {
        switch (this.kind2) {
            case 0:
                return this.manager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getEnd() {
        switch (this.kind2) {
            case 0:
                // For kind 0 the end is the width minus the right padding. Kind 1 returns the width unchanged.
                return ((RecyclerView.LayoutManager) this.manager).getWidth() - ((RecyclerView.LayoutManager) this.manager).getPaddingRight();
            default:
                return this.manager.getWidth();
        }
    }

    @Override
    public final int getStart() {
        switch (this.kind2) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.manager;
                // In a right-to-left horizontal layout, the start moves from 0 to the width.
                if (carouselLayoutManager.isHorizontal() && carouselLayoutManager.getLayoutDirection() == 1) {
                    return carouselLayoutManager.getWidth();
                }
                return 0;
        }
    }

    @Override
    public final int getTotalSpace() {
        switch (this.kind2) {
            case 0:
                return 0;
            default:
                // For kind 1 this returns the top padding, which CarouselDecoration uses as the
                // start of its vertical line. Kind 0 returns 0.
                return this.manager.getPaddingTop();
        }
    }
}
