/*
 * Filters detected rectangles: modes 0 and 1 keep those lying wholly inside the tracker's crop
 * fullRect, and any other mode keeps those containing the centre of faceRect.
 */
package face.tracking;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;

public final class RectFilter implements Function1 {
	@Override
	public final Object invoke(final Object p1) {
		switch (this.mode) {
			case 0:
				Intrinsics.checkNotNull((RectF)p1, "it");
				return this.tracker.fullRect.contains((RectF)p1);
			case 1:
				Intrinsics.checkNotNull((RectF)p1, "it");
				return this.tracker.fullRect.contains((RectF)p1);
			default:
				Intrinsics.checkNotNull((RectF)p1, "it");
				// Reads faceRect when called, so it tests against the face chosen in the previous
				// pass.
				return ((RectF)p1).contains(this.tracker.faceRect.centerX(), this.tracker.faceRect.centerY());
		}
	}
	
	public final int mode;
	public final FaceTracker tracker;
	
	public RectFilter(final FaceTracker faceTracker, final int mode) {
		this.mode = mode;
		this.tracker = faceTracker;
	}
}
