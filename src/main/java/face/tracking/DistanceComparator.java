/*
 * Orders two rectangles by how far each centre lies from the centre of the tracker's current
 * faceRect, so that nearer candidates compare as smaller.
 */
package face.tracking;

import kotlin.jvm.functions.Function2;

import android.graphics.RectF;

public final class DistanceComparator implements Function2 {
	@Override
	public final Object invoke(final Object p1, final Object p2) {
		// Every mode computes the same straight-line distance between centres and compares the two
		// with Double.compare. For example, with faceRect centred at (0.5, 0.5), a centre at (0.6,
		// 0.5) gives 0.1 and one at (0.5, 0.8) gives 0.3, so the result is -1.
		switch (this.mode) {
			case 0:
				return Double.compare(Math.hypot(Math.abs(((RectF)p1).centerX() - this.tracker.faceRect.centerX()), Math.abs(((RectF)p1).centerY() - this.tracker.faceRect.centerY())), Math.hypot(Math.abs(((RectF)p2).centerX() - this.tracker.faceRect.centerX()), Math.abs(((RectF)p2).centerY() - this.tracker.faceRect.centerY())));
			case 1:
				return Double.compare(Math.hypot(Math.abs(((RectF)p1).centerX() - this.tracker.faceRect.centerX()), Math.abs(((RectF)p1).centerY() - this.tracker.faceRect.centerY())), Math.hypot(Math.abs(((RectF)p2).centerX() - this.tracker.faceRect.centerX()), Math.abs(((RectF)p2).centerY() - this.tracker.faceRect.centerY())));
			default:
				return Double.compare(Math.hypot(Math.abs(((RectF)p1).centerX() - this.tracker.faceRect.centerX()), Math.abs(((RectF)p1).centerY() - this.tracker.faceRect.centerY())), Math.hypot(Math.abs(((RectF)p2).centerX() - this.tracker.faceRect.centerX()), Math.abs(((RectF)p2).centerY() - this.tracker.faceRect.centerY())));
		}
	}
	
	/**
	 * Only selects a branch in invoke; any value other than 0 or 1 takes the default branch.
	 */
	public final int mode;
	public final FaceTracker tracker;
	
	public DistanceComparator(final FaceTracker faceTracker, final int mode) {
		this.mode = mode;
		this.tracker = faceTracker;
	}
}
