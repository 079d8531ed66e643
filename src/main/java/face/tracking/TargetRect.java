/*
 * Wraps a non-null RectF and keeps the caller's object itself rather than a copy.
 */
package face.tracking;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;

public final class TargetRect {
	public final RectF rect;
	
	public TargetRect(final RectF targetRectF) {
		Intrinsics.checkNotNull(targetRectF, "targetRectF");
		this.rect = targetRectF;
	}
}
