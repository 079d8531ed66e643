package app.seekbar.util;

import android.graphics.RectF;

/** The touch area of a seek bar's thumb or track (a rectangle in view coordinates). */
public final class TouchZone extends RectF {
}
