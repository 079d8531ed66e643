/*
 * An item decoration that draws one line over the RecyclerView for each entry in items, with the
 * stroke width read from a dimension resource on every draw. The line sits at the carousel's start
 * edge across its cross axis, and CarouselBoundsHelper supplies its padded extent. items is an
 * unmodifiable wrapper created over a new list.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import colorutil.ColorMixer;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public final List items = Collections.unmodifiableList(new ArrayList());

    public CarouselDecoration() {
        this.paint.setStrokeWidth(5.0f);
        // Both values are replaced during drawing: the width on every onDrawOver call and the
        // color for each item.
        this.paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Paint paint = this.paint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(2131165475));
        for (CarouselItem carouselItem : (List<CarouselItem>) this.items) {
            // Calling getClass makes a null item throw before anything is drawn.
            carouselItem.getClass();
            ThreadLocal threadLocal = ColorMixer.tempArray;
            // Each channel mixes two colors with weight 0. For alpha that is 0 * a1 + 1 * a2 = a2,
            // so every channel equals the second color's channel.
            paint.setColor(Color.argb((int) ((0.0f * Color.alpha(-16776961)) + ((1.0f - 0.0f) * Color.alpha(-65281))), (int) ((0.0f * Color.red(-16776961)) + ((1.0f - 0.0f) * Color.red(-65281))), (int) ((0.0f * Color.green(-16776961)) + ((1.0f - 0.0f) * Color.green(-65281))), (int) ((Color.blue(-16776961) * 0.0f) + ((1.0f - 0.0f) * Color.blue(-65281)))));
            // A horizontal carousel gets a vertical line at x 0, a vertical one a horizontal line at y 0,
            // both within the bounds of the manager's orientation.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                // A new kind 1 helper is made for each end. The line runs from the top padding
                // down to the height minus the bottom padding.
                canvas.drawLine(0.0f, new CarouselBoundsHelper((CarouselLayoutManager) recyclerView.getLayoutManager(), 1).getTotalSpace(), 0.0f, new CarouselBoundsHelper((CarouselLayoutManager) recyclerView.getLayoutManager(), 1).getEndBound(), paint);
            } else {
                canvas.drawLine(new CarouselBoundsHelper((CarouselLayoutManager) recyclerView.getLayoutManager(), 0).getStartBound(), 0.0f, new CarouselBoundsHelper((CarouselLayoutManager) recyclerView.getLayoutManager(), 0).getEnd(), 0.0f, paint);
            }
        }
    }
}
