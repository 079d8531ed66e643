package face.tracking;

import app.collections.KotlinIntrinsics;

import android.graphics.RectF;

/**
 * Holds the given RectF itself, not a copy.
 */
public final class TargetRect {
	public final RectF rect;
	
	public TargetRect(final RectF targetRectF) {
		KotlinIntrinsics.checkNotNull(targetRectF, "targetRectF");
		this.rect = targetRectF;
	}
}
