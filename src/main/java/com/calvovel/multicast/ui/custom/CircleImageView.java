/*
 * Draws its image cropped to a circle. The drawable becomes a bitmap, taken directly from a bitmap
 * drawable or painted into a new bitmap for a colour drawable. That bitmap is wrapped in a clamped
 * BitmapShader, scaled to fill a square as wide as the view's shorter side, and painted with
 * drawCircle. The shader and the bitmap it was built from are kept in fields and rebuilt when a
 * different bitmap arrives. Any other drawable type falls back to normal ImageView drawing.
 */
package com.calvovel.multicast.ui.custom;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class CircleImageView extends AppCompatImageView {
    /**
     * Paint whose shader is set from the cached shader on each draw.
     */
    public final Paint paint;
    /**
     * Built lazily in onDraw and replaced when the source bitmap changes.
     */
    public BitmapShader shader;
    /**
     * Reused scale matrix, reset by setScale on each draw.
     */
    public final Matrix matrix;
    /**
     * Bitmap the current shader was built from, compared on each draw.
     */
    public Bitmap bitmap;

    public CircleImageView(Context context, AttributeSet attributes) {
        super(context, attributes);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributes, "attributeSet");
        paint = new Paint(1);
        matrix = new Matrix();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // With no drawable nothing at all is drawn, not even the superclass content.
        if (this.getDrawable() == null) {
            return;
        }
        Drawable drawable = this.getDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
        Bitmap source;
        if (drawable instanceof BitmapDrawable) {
            source = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            Rect bounds = colorDrawable.getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
            // Size comes from the drawable's bounds; zero width or height makes
            // Bitmap.createBitmap throw.
            int w = bounds.right - bounds.left;
            int h = bounds.bottom - bounds.top;
            int color = colorDrawable.getColor();
            // A new bitmap object is created on every draw of a colour drawable.
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            Canvas c = new Canvas(bitmap);
            c.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
            source = bitmap;
        } else {
            source = null;
        }
        Bitmap bitmap = source;
        if (bitmap != null) {
            // Side of the drawn square; e.g. a 200 x 120 view gives 120, so the circle has radius
            // 60 centred at (60, 60), in the top-left corner.
            int width = Math.min(this.getWidth(), this.getHeight());
            // Rebuild when no shader exists yet or the incoming bitmap differs from the one it was
            // built from.
            if (shader == null || !bitmap.equals(this.bitmap)) {
                this.bitmap = bitmap;
                shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }

            if (shader != null) {
                Matrix scaleMatrix = this.matrix;
                float size = (float) width;
                // Each axis is scaled separately, so a 240 x 120 bitmap in a 120 px square gets
                // 0.5 x 1.0 and is stretched, not cropped.
                scaleMatrix.setScale(size / (float) bitmap.getWidth(), size / (float) bitmap.getHeight());
                BitmapShader currentShader = shader;
                if (currentShader != null) {
                    currentShader.setLocalMatrix(matrix);
                }
            }

            Paint circlePaint = this.paint;
            circlePaint.setShader((Shader) this.shader);
            circlePaint.setAntiAlias(true);
            float r = (float) width / 2f;
            canvas.drawCircle(r, r, r, circlePaint);
        } else {
            // Drawables that are neither bitmaps nor colours are drawn uncropped by ImageView.
            super.onDraw(canvas);
        }
    }
}
