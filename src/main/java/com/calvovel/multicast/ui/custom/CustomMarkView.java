/*
 * Overlay that outlines rectangles given in relative coordinates, each side a fraction of the
 * view's measured width or height, drawn with a 2 px stroke. setRectRelativeList replaces the list
 * and calls postInvalidate, which may be called off the UI thread. The copy-on-write list lets
 * onDraw iterate a snapshot while the contents are replaced.
 */
package com.calvovel.multicast.ui.custom;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CustomMarkView extends View {
    /**
     * Holds RectF values scaled against the measured size when drawn.
     */
    public final CopyOnWriteArrayList rectRelatives = new CopyOnWriteArrayList();
    public final Paint paint = new Paint();

    public CustomMarkView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint.setColor(-16711681);
        paint.setStrokeWidth(2.0f);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Iterator iterator = rectRelatives.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            RectF it = (RectF) iterator.next();
            // Example: a rect of (0.25, 0.5, 0.75, 1.0) in a 400 x 200 view is drawn from (100,
            // 100) to (300, 200).
            canvas.drawRect(
                    it.left * (float) getMeasuredWidth(),
                    it.top * (float) getMeasuredHeight(),
                    it.right * (float) getMeasuredWidth(),
                    it.bottom * (float) getMeasuredHeight(),
                    paint
            );
        }
    }

    public final void setRectRelativeList(List<? extends RectF> list) {
        Intrinsics.checkNotNullParameter(list, "rects");
        // Clear then addAll replaces the contents; a draw running in between may see an empty or
        // partly filled list.
        rectRelatives.clear();
        rectRelatives.addAll(list);
        postInvalidate();
    }
}
