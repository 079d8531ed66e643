/*
 * The pattern is built once each time the size changes. onBoundsChange paints the squares into a
 * bitmap, and draw scales that bitmap into the bounds. Until bounds with positive width and height
 * arrive, bitmap stays null and nothing is drawn.
 */
package palette

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * The grey and white checkerboard drawn under the colour palette's alpha slider, in squares of
 * rectangleSize pixels, so that a transparent colour shows as such.
 */
class AlphaPatternDrawable(private val rectangleSize: Int) : Drawable() {
    private val paint = Paint()
    private val paintWhite = Paint().apply { color = 0xFFFFFFFF.toInt() }
    private val paintGray = Paint().apply { color = 0xFFCBCBCB.toInt() }
    private var bitmap: Bitmap? = null

    override fun draw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, null, bounds, paint) }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // createBitmap rejects a zero or negative size, so the previous bitmap is kept.
        if (bounds.width() <= 0 || bounds.height() <= 0) return
        val pattern = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(pattern)
        // A size of 0 or less would never move the loops forward. Example: size 8 on 20x10 bounds
        // gives 3 columns and 2 rows, with the last column clipped.
        val size = rectangleSize.coerceAtLeast(1)
        val square = Rect()
        var row = 0
        while (row * size < bounds.height()) {
            var column = 0
            while (column * size < bounds.width()) {
                square.set(column * size, row * size, (column + 1) * size, (row + 1) * size)
                // Even row+column is white, odd is grey. So square (0,0) is white, and (0,1) and
                // (1,0) are grey.
                canvas.drawRect(square, if ((row + column) % 2 == 0) paintWhite else paintGray)
                column++
            }
            row++
        }
        bitmap = pattern
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * Every pixel of the bitmap is painted with a full-alpha colour.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
