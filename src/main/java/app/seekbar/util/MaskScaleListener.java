/*
 * Turns pinch gestures into resizing of the mask view's target rectangle, scaling it about its own
 * center and then forcing it back inside the view. The view's shared matrix is overwritten on each
 * scale event and applied to the rectangle in place, so the rectangle builds up the gesture step
 * by step. After scaling, a minimum size taken from the view's default scale is enforced and the
 * rectangle is shifted back within the measured bounds. If it then exceeds the view in both
 * directions, it is reset to fill the view. Each event ends with postInvalidate so the view
 * redraws.
 */
package app.seekbar.util;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import kotlin.jvm.internal.Intrinsics;
import com.calvovel.multicast.ui.custom.CustomMaskView;

public final class MaskScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

    public final CustomMaskView maskView;

    public MaskScaleListener(CustomMaskView customMaskView) {
        this.maskView = customMaskView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        CustomMaskView customMaskView = this.maskView;
        Matrix matrix = customMaskView.matrix;
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        float scaleFactor2 = scaleGestureDetector.getScaleFactor();
        RectF rectF = customMaskView.targetRect;
        float f = rectF.left;
        float width = (rectF.width() * 0.5f) + f;
        float f2 = rectF.top;
        // setScale replaces the earlier matrix content and pivots on the rectangle's center.
        // Factor 2 on a 100 by 50 rect at 0,0 gives a 200 by 100 rect still centered at 50,25.
        matrix.setScale(scaleFactor, scaleFactor2, width, (rectF.height() * 0.5f) + f2);
        customMaskView.matrix.mapRect(customMaskView.targetRect);
        // Keep the rectangle from shrinking below the default scale of the view.
        if (rectF.width() / ((float) customMaskView.getMeasuredWidth()) < customMaskView.defaultScale || rectF.height() / ((float) customMaskView.getMeasuredHeight()) < customMaskView.defaultScale) {
            // The rectangle is rebuilt around its current center at defaultScale times the
            // measured size; with defaultScale 0.5 and a 400 px wide view it becomes 200 px wide.
            float left = rectF.centerX() - ((customMaskView.defaultScale / 2.0f) * ((float) customMaskView.getMeasuredWidth()));
            float top = rectF.centerY() - ((customMaskView.defaultScale / 2.0f) * ((float) customMaskView.getMeasuredHeight()));
            float right = rectF.centerX() + ((customMaskView.defaultScale / 2.0f) * ((float) customMaskView.getMeasuredWidth()));
            float bottom = rectF.centerY() + ((customMaskView.defaultScale / 2.0f) * ((float) customMaskView.getMeasuredHeight()));
            rectF.set(left, top, right, bottom);
        }
        // Edges are fixed by shifting, not cropping: an overhang past an edge is moved back by its
        // amount and the size stays the same.
        float f8 = rectF.left;
        if (f8 < 0.0f) {
            rectF.offset(-f8, 0.0f);
        }
        float f9 = rectF.top;
        if (f9 < 0.0f) {
            rectF.offset(0.0f, -f9);
        }
        if (rectF.right > ((float) customMaskView.getMeasuredWidth())) {
            rectF.offset(((float) customMaskView.getMeasuredWidth()) - rectF.right, 0.0f);
        }
        if (rectF.bottom > ((float) customMaskView.getMeasuredHeight())) {
            rectF.offset(0.0f, ((float) customMaskView.getMeasuredHeight()) - rectF.bottom);
        }
        // The rectangle snaps to the full view only when both sides exceed it; a single oversized
        // side is left larger.
        if (rectF.width() > ((float) customMaskView.getMeasuredWidth()) && rectF.height() > ((float) customMaskView.getMeasuredHeight())) {
            rectF.set(0.0f, 0.0f, (float) customMaskView.getMeasuredWidth(), (float) customMaskView.getMeasuredHeight());
        }
        customMaskView.postInvalidate();
        // Returning true tells the detector the factor was consumed, so the next factor is
        // measured from this event.
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        // Returning true is needed for the detector to go on delivering onScale for this gesture.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
    }
}
