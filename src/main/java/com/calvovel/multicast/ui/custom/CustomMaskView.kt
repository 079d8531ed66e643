/*
 * Draws a translucent mask over the whole view with a clear, dash-bordered rounded window,
 * curRect, and moves that window toward a target rectangle, targetRect. animateTo and a finger
 * release start a Scroller run. computeScroll turns the run's progress into a size and a centre
 * interpolated from startRect to targetRect, keeps the result inside the view and hands listeners
 * the window as fractions of the view size. It calls the end-or-abort listener on arrival or
 * interruption. Dragging moves only targetRect, and both rectangles are held in pixels: setCurRect
 * takes pixels, while animateTo, setCurRectRelative and curRectRelative use fractions.
 */
package com.calvovel.multicast.ui.custom

import app.seekbar.util.MaskScaleListener
import units.pixels
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CustomMaskView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Filled over the whole view before the window is cut out of it.
     */
    private val maskColor = -0x5a000000
    private val borderColor = -0xd26201
    /**
     * Truncated to whole pixels by dpToPx; it is also the dash and gap length of the border.
     */
    private val cornerRadius = dpToPx(2f).toFloat()
    private val strokeWidth = dpToPx(1f).toFloat()
    private val curRect = RectF()
    private val dashEffect = DashPathEffect(
        floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        ), 0f
    )
    /**
     * Where the window is headed, in view pixels; dragging moves it and runs interpolate toward
     * it.
     */
    @JvmField val targetRect = RectF()
    private val targetColor = 0x3dffffff
    private val targetDashColor = -0x1
    /**
     * Takes the place of the dash on the target outline.
     */
    private val emptyPathEffect = PathEffect()
    @JvmField val defaultScale = 0.33333334f
    private val paint = Paint()
    /**
     * CLEAR erases whatever lies under the window's fill, cutting the window out of the mask.
     */
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    /**
     * Last position of the active pointer in view pixels; drag deltas are measured from it.
     */
    private val lastTouch = PointF()
    @JvmField val matrix = Matrix()
    /**
     * Snapshot of curRect at touch down or at animateTo; computeScroll interpolates from it.
     */
    private val startRect = RectF()
    private val scroller = Scroller(context, LinearInterpolator())
    /**
     * Window placed on first sizing, as fractions of the view; it covers the whole view unless
     * setCurRectInitialScaleRelative changes it.
     */
    private val initialRect = RectF(0f, 0f, 1f, 1f)
    /**
     * Reused by curRectRelative, so listeners get the same instance each frame and must copy it to
     * keep a value.
     */
    private val relativeRect = RectF()
    /**
     * Copy-on-write lets listeners be added or removed while computeScroll iterates over them.
     */
    val listeners = CopyOnWriteArraySet<Function1<RectF, Unit>>()
    private var drawEnabled = false

    private var transitionEndListener: Function0<Unit> = {}

    private val scaleDetector: ScaleGestureDetector
    private var activePointerId = 0
    /**
     * Set on touch down and cleared once the scroller is finished or stopMoving runs; while it is
     * set, onDraw shows the target.
     */
    private var animating = false
    /**
     * Durations in milliseconds; a run lasts the longer of the two.
     */
    private var zoomDuration = 3000
    private var translateDuration = 1000



    init {
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.BUTT
        paint.strokeWidth = strokeWidth
        // Renders into this view's own offscreen bitmap, so the CLEAR fill leaves the window
        // transparent.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        scaleDetector = ScaleGestureDetector(this.context, MaskScaleListener(this))


    }

    /**
     * Uses the display's real metrics from WindowManager and returns the converted size as an Int
     * through the pixels extension.
     */
    private fun dpToPx(dp: Float): Int {
        val displayMetrics = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
            DisplayMetrics().also {
                @Suppress("DEPRECATION")
                this.defaultDisplay.getRealMetrics(it)
            }
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics).pixels
    }

    /**
     * Takes target as fractions of the view and needs a measured size. Example on 1000x500: (0.8,
     * 0.1, 1.2, 0.5) gives (800, 50, 1200, 250); right exceeds 1000, so the rectangle shifts by
     * -200 to (600, 50, 1000, 250). A rectangle wider and taller than the view becomes the whole
     * view.
     */
    fun animateTo(target: RectF) {
        startRect.set(curRect)
        targetRect.set(
            target.left * measuredWidth, target.top * measuredHeight,
            target.right * measuredWidth, target.bottom * measuredHeight
        )
        // Keep the rectangle within the view bounds
        if (targetRect.left < 0) targetRect.offset(-targetRect.left, 0f)
        if (targetRect.top < 0) targetRect.offset(0f, -targetRect.top)
        if (targetRect.right > measuredWidth) targetRect.offset(measuredWidth - targetRect.right, 0f)
        if (targetRect.bottom > measuredHeight) targetRect.offset(0f, measuredHeight - targetRect.bottom)
        if (targetRect.width() > measuredWidth && targetRect.height() > measuredHeight) targetRect.set(
            0f,
            0f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat()
        )
        // A run still in progress is aborted, and its end listener fires before the new run
        // starts.
        if (!scroller.isFinished) {
            scroller.abortAnimation()
            transitionEndListener()
        }
        // The distance of 10000 is only a progress scale, which computeScroll reads back from
        // currX.
        scroller.startScroll(0, 0, 10_000, 0, max(zoomDuration, translateDuration))
        postInvalidate()
    }

    /**
     * Called by the framework while drawing; each pass in which the scroller still reports
     * progress sets curRect for this frame and asks for another.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Progress runs 0..1. Zoom and move each finish at their own speed. With zoom 3000 and
            // translate 1000: max is 3000, fZoom = 1 * f, and fTranslate = 3 * f, capped at 1. So
            // the centre arrives after one third of the run. The ratios use float division.
            val f = scroller.currX * 0.0001f
            val maxDuration = max(zoomDuration, translateDuration)
            val fZoom = min(maxDuration.toFloat() / zoomDuration * f, 1f)
            val fTranslate = min(maxDuration.toFloat() / translateDuration * f, 1f)
            // The size is set first with the corner at the origin, then offsetTo places it around
            // the interpolated centre. Example: start width 300, target 600 and fZoom 0.5 give
            // 450.
            curRect.set(
                0f,
                0f,
                (targetRect.width() - startRect.width()) * fZoom + startRect.width(),
                (targetRect.height() - startRect.height()) * fZoom + startRect.height()
            )
            curRect.offsetTo(
                (targetRect.centerX() - startRect.centerX()) * fTranslate + startRect.centerX() - curRect.width() / 2,
                (targetRect.centerY() - startRect.centerY()) * fTranslate + startRect.centerY() - curRect.height() / 2
            )
            // Keep the rectangle within the view bounds
            if (curRect.left < 0) curRect.offset(-curRect.left, 0f)
            if (curRect.top < 0) curRect.offset(0f, -curRect.top)
            if (curRect.right > measuredWidth) curRect.offset(measuredWidth - curRect.right, 0f)
            if (curRect.bottom > measuredHeight) curRect.offset(0f, measuredHeight - curRect.bottom)
            if (curRect.width() > measuredWidth && curRect.height() > measuredHeight) curRect.set(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat()
            )
            // Within 2 pixels on every edge the window snaps onto the target, the run stops and
            // the end listener fires, so a run can end before its time is up.
            if (abs(curRect.left - targetRect.left) < 2f
                && abs(curRect.top - targetRect.top) < 2f
                && abs(curRect.right - targetRect.right) < 2f
                && abs(curRect.bottom - targetRect.bottom) < 2f
            ) {
                curRect.set(targetRect)
                scroller.abortAnimation()
                transitionEndListener()
            }
            // animating is cleared only here or in stopMoving, so the target outline stays until
            // the run is over.
            if (scroller.isFinished) animating = false
            val curRectRelative = this.curRectRelative
            for (listener in listeners) listener(curRectRelative)
            postInvalidate()
        }
    }

    /**
     * Divides by the measured size, so before the view has a size the fractions are NaN or
     * infinite.
     */
    val curRectRelative: RectF
        get() {
            relativeRect.set(
                curRect.left / measuredWidth,
                curRect.top / measuredHeight,
                curRect.right / measuredWidth,
                curRect.bottom / measuredHeight
            )
            return relativeRect
        }

    /**
     * Order matters: the mask goes first, then the CLEAR cut, then the dashed border over the
     * cut's edge.
     */
    override fun onDraw(canvas: Canvas) {
        if (!drawEnabled) return
        canvas.drawColor(maskColor)
        // With CLEAR the colour is ignored; borderColor is set here for the border drawn next.
        paint.xfermode = clearXfermode
        paint.color = borderColor
        paint.style = Paint.Style.FILL_AND_STROKE
        // FILL_AND_STROKE grows the fill by half the stroke width, so this cut ends one stroke
        // width inside curRect. That is exactly where the border, centred half a stroke width in,
        // ends; with a 3 px stroke both meet 3 px in.
        canvas.drawRoundRect(curRect.left + 1.5f * strokeWidth,
            curRect.top + 1.5f * strokeWidth,
            curRect.right - 1.5f * strokeWidth,
            curRect.bottom - 1.5f * strokeWidth,
            cornerRadius, cornerRadius, paint
        )
        paint.xfermode = null
        paint.style = Paint.Style.STROKE
        paint.pathEffect = dashEffect
        canvas.drawRoundRect(curRect.left + .5f * strokeWidth,
            curRect.top + .5f * strokeWidth,
            curRect.right - .5f * strokeWidth,
            curRect.bottom - .5f * strokeWidth,
            cornerRadius, cornerRadius, paint
        )
        // While a touch or run is active, the target shows as a tinted, outlined rounded
        // rectangle, joined to the window by a dashed line between their centres.
        if (animating || !scroller.isFinished) {
            paint.xfermode = null
            paint.color = targetColor
            paint.style = Paint.Style.FILL_AND_STROKE
            canvas.drawRoundRect(targetRect.left + 1.5f * strokeWidth,
                targetRect.top + 1.5f * strokeWidth,
                targetRect.right - 1.5f * strokeWidth,
                targetRect.bottom - 1.5f * strokeWidth,
                cornerRadius, cornerRadius, paint
            )
            paint.pathEffect = emptyPathEffect
            paint.color = targetDashColor
            paint.style = Paint.Style.STROKE
            canvas.drawRoundRect(targetRect.left + .5f * strokeWidth,
                targetRect.top + .5f * strokeWidth,
                targetRect.right - .5f * strokeWidth,
                targetRect.bottom - .5f * strokeWidth,
                cornerRadius, cornerRadius, paint
            )
            paint.pathEffect = dashEffect
            canvas.drawLine(curRect.centerX(), curRect.centerY(), targetRect.centerX(), targetRect.centerY(), paint)
        }
    }

    /**
     * Only EXACTLY specs are honoured; wrap_content, AT_MOST or UNSPECIFIED yield 0, so the view
     * must be given an exact size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize else 0
        val height = if (heightMode == MeasureSpec.EXACTLY) heightSize else 0
        setMeasuredDimension(width, height)
    }

    /**
     * Synchronized with setCurRectRelative. The first time, with curRect empty, the window is
     * placed from initialRect. Later sizes keep all three rectangles in proportion, e.g. left 200
     * at width 1000 becomes 100 at width 500.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        synchronized(this) {
            if (curRect.isEmpty) {
                curRect.set(
                    initialRect.left * w, initialRect.top * h,
                    initialRect.right * w, initialRect.bottom * h
                )
                targetRect.set(curRect)
            } else {
                curRect.set(
                    curRect.left / oldw * w,
                    curRect.top / oldh * h,
                    curRect.right / oldw * w,
                    curRect.bottom / oldh * h
                )
                targetRect.set(
                    targetRect.left / oldw * w,
                    targetRect.top / oldh * h,
                    targetRect.right / oldw * w,
                    targetRect.bottom / oldh * h
                )
                startRect.set(
                    startRect.left / oldw * w,
                    startRect.top / oldh * h,
                    startRect.right / oldw * w,
                    startRect.bottom / oldh * h
                )
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event reaches the scale detector first, so pinches are seen alongside the drag
        // handling below.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            // A new touch snapshots curRect as the next run's start and stops any run in progress.
            MotionEvent.ACTION_DOWN -> {
                lastTouch[event.x] = event.y
                activePointerId = event.getPointerId(event.actionIndex)
                startRect.set(curRect)
                animating = true
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                    transitionEndListener()
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                activePointerId = event.getPointerId(event.actionIndex)
                lastTouch[event.getX(event.findPointerIndex(activePointerId))] =
                    event.getY(event.findPointerIndex(activePointerId))
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.getX(event.findPointerIndex(activePointerId))
                val y = event.getY(event.findPointerIndex(activePointerId))
                var dx = x - lastTouch.x
                var dy = y - lastTouch.y
                // Deltas are clipped so targetRect stays inside the view, e.g. left 10 with dx -30
                // gives dx -10.
                if (targetRect.left + dx < 0) dx = -targetRect.left
                if (targetRect.top + dy < 0) dy = -targetRect.top
                if (targetRect.right + dx > measuredWidth) dx = measuredWidth - targetRect.right
                if (targetRect.bottom + dy > measuredHeight) dy = measuredHeight - targetRect.bottom
                // The target moves only when no pinch and no run are in progress. lastTouch is
                // still updated, so skipped motion is not applied later.
                if (!scaleDetector.isInProgress && scroller.isFinished) targetRect.offset(dx, dy)
                postInvalidate()
                lastTouch[x] = y
            }
            // If the active finger lifts, the drag passes to the other of pointer indices 0 and 1,
            // e.g. lifting index 0 hands it to index 1.
            MotionEvent.ACTION_POINTER_UP -> if (activePointerId == event.getPointerId(event.actionIndex)) {
                activePointerId = event.getPointerId(if (event.actionIndex == 0) 1 else 0)
                lastTouch[event.getX(event.findPointerIndex(activePointerId))] =
                    event.getY(event.findPointerIndex(activePointerId))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releasing starts a run from the startRect taken at touch down to where
                // targetRect now is.
                scroller.startScroll(0, 0, 10_000, 0, max(zoomDuration, translateDuration))
                postInvalidate()
            }
        }
        return true
    }

    /** Stops a running transition where it is; the end-or-abort listener hears of it. */
    fun stopMoving() {
        if (!scroller.isFinished) {
            scroller.abortAnimation()
            transitionEndListener()
        }
        // Cleared even when no run was active, which hides a target outline shown since a touch.
        animating = false
    }

    /**
     * Takes pixels and does no clamping. The target is set equal to it, so a run still going keeps
     * interpolating from its old startRect toward this rectangle.
     */
    fun setCurRect(rectF: RectF) {
        curRect.set(rectF)
        targetRect.set(curRect)
        postInvalidate()
    }

    /**
     * Sets a centred square in fractions, e.g. scale 0.5 gives (0.25, 0.25, 0.75, 0.75). It is
     * read only when onSizeChanged finds curRect empty, so call it before the first sizing.
     */
    fun setCurRectInitialScaleRelative(scale: Float) {
        initialRect.set(
            .5f * (1 - scale),
            .5f * (1 - scale),
            .5f * (1 + scale),
            .5f * (1 + scale)
        )
    }

    /**
     * Fractions are scaled by the measured size, and the target is made to match.
     */
    fun setCurRectRelative(rectF: RectF) {
        synchronized(this) {
            curRect.set(
                rectF.left * measuredWidth, rectF.top * measuredHeight,
                rectF.right * measuredWidth, rectF.bottom * measuredHeight
            )
            targetRect.set(curRect)
            postInvalidate()
        }
    }

    fun setDrawEnable(drawEnable: Boolean) {
        drawEnabled = drawEnable
    }

    /**
     * Equal values make zoom and move finish together; separate setters let one finish sooner, as
     * traced in computeScroll.
     */
    fun setTransitionDuration(duration: Int) {
        zoomDuration = duration
        translateDuration = duration
    }

    /**
     * Called on arrival, and on abort by animateTo, a touch down or stopMoving.
     */
    fun setTransitionEndOrAbortListener(listener: () -> Unit) {
        transitionEndListener = listener
    }

    fun setTranslateDuration(duration: Int) {
        translateDuration = duration
    }

    fun setZoomDuration(duration: Int) {
        zoomDuration = duration
    }


}
