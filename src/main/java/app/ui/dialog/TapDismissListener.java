/*
 * Gesture listener that dismisses a CustomDialog when a single tap lands inside any of its
 * dismissViews. Each view's screen position is written into the dialog's shared locationOnScreen
 * array, and the raw tap coordinates are compared with that origin plus the view's width and
 * height.
 */
package app.ui.dialog;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.calvovel.multicast.ui.dialog.CustomDialog;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TapDismissListener extends GestureDetector.SimpleOnGestureListener {
    public final CustomDialog dialog;

    public TapDismissListener(CustomDialog customDialog) {
        this.dialog = customDialog;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        CustomDialog customDialog = this.dialog;
        Iterator it = customDialog.dismissViews.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            View view = (View) next;
            view.getLocationOnScreen(customDialog.locationOnScreen);
            // Disabled or hidden views are skipped, and the bounds are strict, so a tap exactly on
            // an edge does not count. Example: a view at screen x 100 with width 50 accepts raw x
            // strictly between 100 and 150.
            if (!view.isEnabled() || !view.isShown() || e.getRawX() <= customDialog.locationOnScreen[0]) {
                continue;
            }
            if (!(e.getRawX() < view.getRight() + customDialog.locationOnScreen[0] - view.getLeft()) || !(e.getRawY() > customDialog.locationOnScreen[1])
                    || !(e.getRawY() < view.getBottom() + customDialog.locationOnScreen[1] - view.getTop())) {
                continue;
            }

            // Dismisses on the first matching view and stops scanning; the superclass result is
            // returned either way.
            this.dialog.dismiss();
            return super.onSingleTapUp(e);
        }
        return super.onSingleTapUp(e);
    }
}
