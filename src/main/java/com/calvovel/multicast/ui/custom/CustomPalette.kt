/*
 * Draws an HSV color picker: a saturation/value panel, a hue strip with a round cursor, an
 * optional alpha slider, an "add" button and a row of saved color swatches. Hue, saturation, value
 * and colorAlpha are the shared state: touch, trackball and setColor write them, and onDraw and
 * the color getter read them. onSizeChanged must run before onDraw or onTouchEvent, because both
 * dereference the rectangles it builds with !!. Saved swatches are read as a Gson JSON list of Int
 * during construction, and the list is written back through c_2.x each time the add button is
 * pressed.
 */
package com.calvovel.multicast.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.c_2
import com.calvovel.multicast.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import palette.AlphaPatternDrawable
import app.seekbar.util.ResultCallback
import app.auth.FormatUtils

/**
 * Geometry fields start in dp and are scaled to pixels once in init. The current color is rebuilt
 * from the HSV fields and colorAlpha whenever it is read, and color changes are reported through a
 * ResultCallback.
 */
class CustomPalette(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val tag: String = "CustomPalette"


    /**
     * touchMode holds one of these values, or 0 for the saturation/value panel, so trackball
     * events know which control to move.
     */
    private val hueMode = 1
    private val alphaMode = 2


    /**
     * Pixel margin between the content rect and the panels it holds. It also sets the thickness of
     * the border drawn around the alpha slider.
     */
    private val outlineWidth = 1f


    private val backgroundPaint = Paint()
    private val satValPaint = Paint()
    private val ballFillPaint = Paint()
    private val huePaint = Paint()
    private val trackerPaint = Paint()
    private val hueCirclePaint = Paint()
    private val cursorPaint = Paint()
    private val alphaSliderPaint = Paint()
    private val textPaint = Paint()
    private val alphaBorderPaint = Paint()
    private val addButtonPaint = Paint()
    private val addButtonTextPaint = Paint()
    private val colorBallPaint = Paint()
    private val emptyBallPaint = Paint()
    /**
     * Hit area for the add button. It stays null until onSizeChanged, and onTouchEvent
     * dereferences it without a check.
     */
    private var addButtonRect: RectF? = null



    /**
     * Bounds of the swatch row, vertically centered on the add button. It is rebuilt whenever the
     * view is resized.
     */
    private var colorBallRect: RectF? = null
    private val COLOR_BALL_BORDER_WIDTH: Float by lazy { 2f * resources.displayMetrics.density }
    private val ADD_BTN_TEXT_SIZE: Float by lazy { 14f * resources.displayMetrics.density }
    // Current color built from hue, saturation, value and alpha
    val color: Int
        get() = Color.HSVToColor(colorAlpha, floatArrayOf(hue, saturation, value))

    /**
     * The three control rects are set in onSizeChanged. alphaRect is only assigned while
     * alphaSliderVisible is true, so it can stay null.
     */
    private var satValRect: RectF? = null

    private var hueRect: RectF? = null

    private var alphaRect: RectF? = null
    private var colorChangedListener: ResultCallback? = null
    private var alphaSliderDrawable: AlphaPatternDrawable? = null
    private var content: RectF? = null
    private var touchPoint: Point? = null
    /**
     * True while the current gesture has changed a color value. It decides whether onTouchEvent
     * invalidates, and whether the final color is reported on ACTION_UP.
     */
    private var draggingSlider = false
    /**
     * These sizes are in dp here and are multiplied by density in init, so init must finish before
     * any of them is used.
     */
    private var satValHeight = 163f
    private var satValRadius = 16f
    private var ballRadius = 3f
    private var ballOuterRadius = 15f
    private var ballStrokeWidth = 5f
    private var sliderGap = 12f
    private var hueCornerRadius = 10f
    private var hueCircleRadius = 8f
    private var cursorRadius = 18f
    private var panelTopGap = 24f
    private var sliderPadding = 6f
    private var satValShadeGradient: LinearGradient? = null
    private var hueGradient: LinearGradient? = null
    private var hueStripGradient: LinearGradient? = null
    private var hueCircleGradient: LinearGradient? = null
    private var alphaGradient: LinearGradient? = null
    private var addButtonWidth = 67f
    private var addButtonHeight = 32f
    private var addButtonBottomMargin = 20f
    private var addButtonCornerRadius = 16f
    private var addButtonGradient: LinearGradient? = null
    private var colorBallRadius = 18f
    /**
     * Fixed number of swatch slots. It is also the cap the add button keeps colorList under.
     */
    private val colorBallCount: Int = 6
    private var alphaSliderHeight = 20f
    private var alphaSliderGap = 10f
    private var panelInset = 5f
    private var alphaSliderInset = 2f
    private var density = 1f
    private var colorAlpha = 255
    /**
     * Hue runs 0 to 360. The strip places 360 at its left edge and 0 at its right edge.
     */
    private var hue = 360f
    /**
     * Changing visibility clears the cached gradients so they are rebuilt against the new
     * geometry. It then requests layout, because both the preferred size and the rect layout
     * depend on this flag.
     */
    var alphaSliderVisible = false
        set(visible) {
            if (field == visible) return
            field = visible
            satValShadeGradient = null
            hueGradient = null
            hueStripGradient = null
            alphaGradient = null
            requestLayout()
        }
    /**
     * Which control was touched most recently: 0 for the saturation/value panel, hueMode or
     * alphaMode.
     */
    private var touchMode: Int = 0
    private var saturation: Float = 0f
    private var value: Float = 0f
    var alphaSliderText: String? = ""
        set(text) {
            field = text
            invalidate()
        }
    /**
     * Stroke color of the alpha slider's position marker, copied into trackerPaint right away.
     */
    var sliderTrackerColor = -0xe3e3e4
        set(color) {
            field = color
            trackerPaint.color = field
            invalidate()
        }
    var borderColor = -0x919192
        set(color) {
            field = color
            invalidate()
        }
    /**
     * Inset from the view edges to the content rect. It is 1.5 times the largest of the two scaled
     * insets and one dp; at density 2 that is max(10, 4, 2) × 1.5 = 15 px.
     */
    val drawingOffset: Float

    /**
     * Saved swatch colors, newest first. The add button inserts at index 0 and drops the last
     * entry once colorBallCount entries are stored.
     */
    private val colorList by lazy { mutableListOf<Int>() }
    private val COLOR_BALL_ITEM_MARGIN: Float by lazy { 10f * resources.displayMetrics.density }

    /**
     * Hit rectangles for the swatches, rebuilt on every onDraw in the same order as colorList, so
     * a hit index maps directly to a color.
     */
    private val colorBallRectList by lazy { mutableListOf<RectF>() }

    /**
     * Scales every dp field by density, then derives drawingOffset from the scaled values, so the
     * multiplications have to come first.
     */
    init {
        val density = context.resources.displayMetrics.density
        this.density = density
        satValRadius *= density
        panelInset *= density
        alphaSliderInset *= density
        satValHeight *= density
        ballRadius *= density
        ballOuterRadius *= density
        ballStrokeWidth *= density
        sliderGap *= density
        hueCornerRadius *= density
        hueCircleRadius *= density
        cursorRadius *= density
        panelTopGap *= density
        sliderPadding *= density
        alphaSliderHeight *= density
        alphaSliderGap *= density
        addButtonWidth *= density
        addButtonHeight *= density
        addButtonBottomMargin *= density
        addButtonCornerRadius *= density
        colorBallRadius *= density
        drawingOffset = maxOf(maxOf(panelInset, alphaSliderInset), 1f * this.density) * 1.5f

        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = context.getColor(R.color.palette_background)
        ballFillPaint.color = Color.WHITE
        ballFillPaint.isAntiAlias = true
        huePaint.isAntiAlias = true
        trackerPaint.color = sliderTrackerColor
        trackerPaint.style = Paint.Style.STROKE
        trackerPaint.strokeWidth = this.density * 2f
        trackerPaint.isAntiAlias = true
        hueCirclePaint.isAntiAlias = true
        cursorPaint.color = Color.WHITE
        cursorPaint.isAntiAlias = true
        textPaint.color = -0xe3e3e4
        textPaint.textSize = this.density * 14f
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isFakeBoldText = true
        addButtonPaint.isAntiAlias = true
        addButtonTextPaint.color = Color.WHITE
        addButtonTextPaint.textSize = ADD_BTN_TEXT_SIZE
        addButtonTextPaint.isAntiAlias = true
        colorBallPaint.isAntiAlias = true
        emptyBallPaint.isAntiAlias = true
        // Loads the saved swatches during construction, so the first draw already shows them. This
        // throws if c_2.l is false at that point.
        getColorListFromCache()
        isFocusable = true
        isFocusableInTouchMode = true
        // Draws this view through a software layer, so all the shader drawing in onDraw happens on
        // a software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }


    /**
     * Reads a JSON string under the palette key from c_2.l() and parses it with Gson as a list of
     * Int. An empty string leaves colorList untouched. Entries are appended as stored, with no
     * length limit.
     */
    private fun getColorListFromCache() {
        if (!c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        val key = "pref_key_palette_color_list"
        val json = c_2.l().getString(key, "") as String
        if (json.isEmpty()) {
            return
        }
        val tempList: List<Int> = Gson().fromJson(json, object : TypeToken<List<Int>>() {}.type)
        if (tempList.isNotEmpty()) {
            colorList.addAll(tempList)
        }
    }

    /**
     * Height used when the parent gives no size bound: 200 dp, plus the alpha slider and its gap
     * when the slider is visible.
     */
    private fun getPrefferedHeight(): Int {
        var height = (200 * density).toInt()
        if (alphaSliderVisible) {
            height += (alphaSliderGap + alphaSliderHeight).toInt()
        }
        return height
    }

    /**
     * Derives the width from the preferred height plus both gaps. At density 2 with no alpha
     * slider: 400 + 24 + 20 = 444 px.
     */
    private fun getPrefferedWidth(): Int {
        val width = getPrefferedHeight()
        val panelWidth = if (alphaSliderVisible) width - (alphaSliderGap + alphaSliderHeight).toInt() else width
        return (panelWidth + sliderGap + alphaSliderGap).toInt()
    }

    /**
     * Draws back to front: background, saturation/value panel and its dot, hue strip and cursor,
     * alpha slider, add button, empty swatch slots, then the saved swatches on top of those slots.
     */
    override fun onDraw(canvas: Canvas) {
        val alphaPattern = alphaSliderPaint
        val alphaSliderDrawable = alphaSliderDrawable
        val rect = content!!
        // A zero or negative content area, for example when padding exceeds the size, means
        // nothing is drawn.
        if (rect.width() <= 0 || rect.height() <= 0) {
            return
        }
        canvas.drawRect(rect, backgroundPaint)

        val satValRect = satValRect!!
        // The vertical shade gradient depends only on satValRect, so it is built once and reset by
        // the alphaSliderVisible setter.
        if (satValShadeGradient == null) {
            satValShadeGradient = LinearGradient(
                satValRect.left, satValRect.top, satValRect.left, satValRect.bottom,
                -0x1, -0x1000000, Shader.TileMode.CLAMP
            )
        }

        //Saturation and value changes for fixed tonal values
        val rgb = Color.HSVToColor(floatArrayOf(hue, 1f, 1f))
        // The horizontal gradient ends in the fully saturated color for the current hue, so it is
        // rebuilt on every draw to follow hue changes.
        hueGradient =
            LinearGradient(
                satValRect.left, satValRect.top, satValRect.right, satValRect.top,
                -0x1, rgb, Shader.TileMode.CLAMP
            )
        canvas.drawRect(
            satValRect.left, (satValRect.top + satValRect.bottom) / 2,
            satValRect.right, satValRect.bottom, satValPaint
        )
        // MULTIPLY combines the vertical shade with the horizontal hue ramp. Along the horizontal
        // axis saturation rises from 0 at the left edge to 1 at the right; value falls from 1 at
        // the top edge to 0 at the bottom.
        val composeShader = ComposeShader(
            satValShadeGradient!!, hueGradient!!,
            PorterDuff.Mode.MULTIPLY
        )
        Log.i(tag, "drawSatValPanel: $satValPaint  rgb$rgb")
        satValPaint.setShader(composeShader)
        canvas.drawRoundRect(satValRect, satValRadius, satValRadius, satValPaint)

        // draw sat val dot.
        val saturation: Float = saturation
        val value: Float = value
        val height: Float = satValRect.height()
        val width: Float = satValRect.width()
        // Maps saturation and value into panel pixels. With a 200 × 160 panel, saturation 0.5 and
        // value 0.25 put the dot at left + 100, top + 120.
        val panelPoint = Point().apply {
            x = (saturation * width + satValRect.left).toInt()
            y = ((1 - value) * height + satValRect.top).toInt()
        }
        ballFillPaint.setStyle(Paint.Style.FILL)
        ballFillPaint.setStrokeWidth(density * 1f)
        canvas.drawCircle(
            panelPoint.x.toFloat(), panelPoint.y.toFloat(),
            ballRadius, ballFillPaint
        )
        // A filled inner dot and a stroked ring. Subtracting the stroke width from the ring radius
        // keeps the ring's outer edge near ballOuterRadius.
        ballFillPaint.setStyle(Paint.Style.STROKE)
        ballFillPaint.setStrokeWidth(ballStrokeWidth)
        canvas.drawCircle(
            panelPoint.x.toFloat(), panelPoint.y.toFloat(),
            ballOuterRadius - ballStrokeWidth, ballFillPaint
        )
        val hueRect = hueRect!! // Gets the hue panel position.
        // Built once with 361 stops that step the hue from 360 down to 0, so the strip matches the
        // cursor mapping of 360 at the left edge.
        if (hueStripGradient == null) {
            val colors = IntArray(361)
            var index = 0
            var i = 0
            var h = 360f
            while (i <= 360) {
                colors[index++] = Color.HSVToColor(floatArrayOf(h, 1f, 1f))
                i++
                h--
            }
            hueStripGradient =
                LinearGradient(
                    hueRect.left, hueRect.bottom, hueRect.right, hueRect.bottom,
                    colors, null, Shader.TileMode.CLAMP
                )
            huePaint.setShader(hueStripGradient)
        }
        canvas.drawRoundRect(hueRect, hueCornerRadius, hueCornerRadius, huePaint)

        // draw hue cursor.
        val hue: Float = hue // Value of Hue
        val width1: Float = hueRect.width()
        val huePoint: Point = Point().apply {
            // Inverse of the strip mapping. With a 300 px strip, hue 90 gives x = 300 − 75 + left,
            // which is left + 225.
            x = (width1 - hue * width1 / 360f + hueRect.left).toInt()
            y = hueRect.top.toInt()
        }
        // The cursor is centered half a sliderGap below the strip top, which is roughly the middle
        // of the strip's height.
        val p = PointF(
            huePoint.x.toFloat(),
            huePoint.y.toFloat() + sliderGap / 2
        )
        canvas.drawCircle(p.x, p.y, cursorRadius, cursorPaint)

        if (hueCircleGradient == null) {
            val frontColor = Color.parseColor("#67A9FF")
            val midColor = Color.parseColor("#31CBFF")
            val endColor = Color.parseColor("#008EFF")
            hueCircleGradient =
                LinearGradient(
                    0f, 0f, hueCircleRadius * 2, hueCircleRadius * 2,
                    intArrayOf(
                        frontColor, midColor, endColor
                    ), null, Shader.TileMode.CLAMP
                )
            hueCirclePaint.setShader(hueCircleGradient)
        }
        canvas.drawCircle(p.x, p.y, hueCircleRadius, hueCirclePaint)
        val alphaRect = alphaRect
        // The alpha slider draws only when it is visible and onSizeChanged has built both its rect
        // and its checkerboard drawable.
        if (alphaSliderVisible && alphaRect != null && alphaSliderDrawable != null) {
            if (outlineWidth > 0) {
                alphaBorderPaint.color = borderColor
                canvas.drawRect(
                    alphaRect.left - outlineWidth, alphaRect.top - outlineWidth,
                    alphaRect.right + outlineWidth, alphaRect.bottom + outlineWidth, alphaBorderPaint
                )
            }
            alphaSliderDrawable.draw(canvas)
            val hsvWithAlpha = floatArrayOf(this.hue, saturation, value)
            val colorWithAlpha = Color.HSVToColor(hsvWithAlpha)
            val transparentColor = Color.HSVToColor(0, hsvWithAlpha)
            // The gradient runs from the opaque current color at the left edge to a fully
            // transparent version at the right, over the checkerboard. It is rebuilt every draw to
            // follow hue, saturation and value.
            alphaGradient =
                LinearGradient(
                    alphaRect.left, alphaRect.top, alphaRect.right, alphaRect.top,
                    colorWithAlpha, transparentColor, Shader.TileMode.CLAMP
                )
            alphaPattern.setShader(alphaGradient)
            canvas.drawRect(alphaRect, alphaPattern)
            val alphaSliderText = alphaSliderText
            if (alphaSliderText != null && alphaSliderText != "") {
                canvas.drawText(
                    alphaSliderText, alphaRect.centerX(), alphaRect.centerY() + 4 * density, textPaint
                )
            }
            // The marker is a 4 dp wide rounded bar, extended by alphaSliderInset above and below
            // the slider.
            val halfWidth = 4 * density / 2
            val alpha = colorAlpha
            val panelWidth: Float = alphaRect.width()
            val p1 = Point().apply {
                // Alpha 255 sits at the left edge and 0 at the right. On a 255 px slider, alpha
                // 128 gives x = left + 127.
                x = (panelWidth - alpha * panelWidth / 255 + alphaRect.left).toInt()
                y = alphaRect.top.toInt()
            }
            val left = p1.x - halfWidth
            val right = p1.x + halfWidth
            val alphaPoint = RectF(
                left, alphaRect.top - alphaSliderInset, right, alphaRect.bottom + alphaSliderInset
            )
            canvas.drawRoundRect(alphaPoint, 2f, 2f, trackerPaint)
        }
        // addButtonRect is null only before the first onSizeChanged, so the button and its label
        // draw only once layout has happened.
        if (addButtonRect != null && addButtonPaint != null) {
            if (addButtonGradient == null) {
                addButtonGradient =
                    LinearGradient(
                        addButtonRect!!.left, addButtonRect!!.top, addButtonRect!!.right, addButtonRect!!.bottom,
                        intArrayOf(
                            Color.parseColor("#638FFF"), Color.parseColor("#2EB8F9"), Color.parseColor("#00A4F3")
                        ), null, Shader.TileMode.CLAMP
                    )
                addButtonPaint.setShader(addButtonGradient)
            }
            canvas.drawRoundRect(addButtonRect!!, addButtonCornerRadius, addButtonCornerRadius, addButtonPaint)
            val addButtonText = context.resources.getText(R.string.add).toString()
            val textWidth = addButtonTextPaint.measureText(addButtonText)
            val fontMetrics = addButtonTextPaint.fontMetrics
            // Moves the baseline so that the text's ascent-to-descent box is vertically centered
            // on the button.
            val centerY: Float = addButtonRect!!.centerY() + (
                    fontMetrics.descent - fontMetrics.ascent) / 2f - fontMetrics.descent
            // Horizontal centering offset, clamped at 0 so text wider than the button starts at
            // its left edge instead of spilling further left.
            val centerX = (addButtonRect!!.width() - textWidth) / 2
            val textX: Float = addButtonRect!!.left + maxOf(centerX, 0f)
            canvas.drawText(addButtonText, textX, centerY, addButtonTextPaint)
        }
        emptyBallPaint.style = Paint.Style.FILL_AND_STROKE
        emptyBallPaint.color = Color.parseColor("#36353A")
        // Draws every slot as an empty circle first. Saved colors are then painted over the first
        // colorList.size slots.
        for (i in 0 until colorBallCount) {
            val cy: Float = colorBallRect!!.left + COLOR_BALL_ITEM_MARGIN * i + (i * 2 + 1) * colorBallRadius
            val pointY = colorBallRect!!.centerY()
            canvas.drawCircle(cy, pointY, colorBallRadius, emptyBallPaint)
        }
        // Hit rects come only from this loop. A tap before the first draw, or on an empty slot,
        // finds no swatch.
        colorBallRectList.clear()
        if (colorList.isNotEmpty()) {
            colorList.forEachIndexed { i, color ->
                val cx: Float = colorBallRect!!.left + COLOR_BALL_ITEM_MARGIN * i + (i * 2 + 1) * colorBallRadius
                val cy = colorBallRect!!.centerY()
                colorBallPaint.color = Color.WHITE
                canvas.drawCircle(cx, cy, colorBallRadius, colorBallPaint)
                // Stores the full outer circle bounds as the tap target for swatch i.
                val colorBtnRect = RectF(cx - colorBallRadius, cy - colorBallRadius, cx + colorBallRadius, cy + colorBallRadius)
                colorBallRectList.add(colorBtnRect)
                colorBallPaint.color = color
                canvas.drawCircle(cx, cy, colorBallRadius - COLOR_BALL_BORDER_WIDTH, colorBallPaint)
            }
        }
    }

    /**
     * Sizes with no bound fall back to the preferred sizes. The view is then fitted to its panel
     * aspect: width = height + both gaps without the alpha slider, or width = height − slider
     * height + sliderGap with it. The result never exceeds either given dimension.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        if (widthMode != MeasureSpec.AT_MOST && widthMode != MeasureSpec.EXACTLY) {
            width = getPrefferedWidth()
        }
        if (heightMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.EXACTLY) {
            height = getPrefferedHeight()
        }
        // Example at density 2 with a width of 400: newHeight = 400 − 20 − 24 = 356. If 356 fits
        // in the height, the height shrinks to 356; otherwise the width shrinks to height + 44.
        if (!alphaSliderVisible) {
            val newHeight: Int = (width - alphaSliderGap - sliderGap).toInt()
            // A view whose tag equals "landscape" always keeps its height and derives its width
            // from it.
            if (newHeight > height || getTag() == "landscape") {
                width = (height + alphaSliderGap + sliderGap).toInt()
            } else {
                height = newHeight
            }
        } else {
            val newWidth: Int = (height - alphaSliderHeight + sliderGap).toInt()
            if (newWidth > width) {
                height = (width - sliderGap + alphaSliderHeight).toInt()
            } else {
                width = newWidth
            }
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Builds every layout rect from the new size. onDraw and touch handling rely on these, so they
     * are recreated on each size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        content = RectF()
        content!!.left = (drawingOffset + paddingLeft)
        content!!.right = (w - drawingOffset - paddingRight)
        content!!.top = (drawingOffset + paddingTop)
        content!!.bottom = (h - drawingOffset - paddingBottom)
        // The panel is full content width and a fixed satValHeight tall. Its right edge is the
        // content width plus outlineWidth from the content's left edge.
        satValRect = RectF().apply {
            left = content!!.left + outlineWidth
            top = content!!.top + outlineWidth
            right = left + content!!.width()
            bottom = top + satValHeight
        }
        // The strip is inset by half the cursor radius plus sliderPadding on each side, so the
        // round cursor stays inside the view at hue 0 and 360.
        hueRect = RectF().apply {
            left = content!!.left + outlineWidth + cursorRadius / 2 + sliderPadding
            top = satValRect!!.bottom + panelTopGap - outlineWidth
            right = content!!.right - outlineWidth - cursorRadius / 2 - sliderPadding
            bottom = top + sliderGap + outlineWidth
        }
        // The slider runs along the bottom of the content. Its checkerboard drawable uses 5 dp
        // squares and is bounded to the rounded slider rect.
        if (alphaSliderVisible) {
            alphaRect = RectF().apply {
                left = content!!.left + outlineWidth
                top = content!!.bottom - alphaSliderHeight + outlineWidth
                right = content!!.right - outlineWidth
                bottom = content!!.bottom - outlineWidth
            }
            alphaSliderDrawable = AlphaPatternDrawable((5 * density).toInt())
            alphaSliderDrawable!!.setBounds(
                Math.round(alphaRect!!.left), Math.round(alphaRect!!.top), Math.round(alphaRect!!.right), Math.round(
                    alphaRect!!.bottom
                )
            )
        }
        // The add button sits 6 dp from the content's left edge, with its bottom
        // addButtonBottomMargin above the content bottom.
        addButtonRect = RectF().apply {
            left = content!!.left + 6 * density
            right = left + addButtonWidth
            bottom = content!!.bottom - addButtonBottomMargin
            top = bottom - addButtonHeight
        }
        // The swatch row spans from 15 dp right of the button to 15 dp before the content's right
        // edge.
        val start = addButtonRect!!.right + 15f * context.resources.displayMetrics.density
        val end = content!!.right - 15f * context.resources.displayMetrics.density
        // Splits that span into colorBallCount circles with COLOR_BALL_ITEM_MARGIN between them.
        // For a 300 px span with a 20 px margin: (300 − 5·20) / 6 / 2 ≈ 16.7 px radius.
        colorBallRadius = ((end - start - COLOR_BALL_ITEM_MARGIN * (colorBallCount - 1)) / colorBallCount) / 2f
        colorBallRect = RectF(
            start, addButtonRect!!.centerY() - colorBallRadius,
            end, addButtonRect!!.centerY() + colorBallRadius
        )
    }

    /**
     * On ACTION_DOWN the add button is checked first, then the swatches, then the three controls.
     * Moves keep updating the control picked at down time, and ACTION_UP reports the final ARGB
     * through onCodeReceived if anything changed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventAction = event.action
        if (eventAction == MotionEvent.ACTION_DOWN) {
            val clickPoint = PointF(event.x, event.y)
            if (addButtonRect!!.contains(clickPoint.x, clickPoint.y)) {
                val color = Color.HSVToColor(colorAlpha, floatArrayOf(hue, saturation, value))
                // With the list full, the oldest entry at the end is removed, so the new color
                // always lands in slot 0. A duplicate color is stored again, not moved.
                if (colorList.size >= colorBallCount) {
                    colorList.removeAt(colorList.size - 1)
                }
                colorList.add(0, color)
                invalidate()
                if (colorList.isEmpty()) {
                    c_2.x("", "pref_key_palette_color_list")
                } else {
                    // Serializes the list as JSON of Int and passes it to c_2.x with the same key
                    // that getColorListFromCache reads.
                    val data = Gson().toJson(colorList, object : TypeToken<List<Int>>() {}.type)
                    c_2.x(data, "pref_key_palette_color_list")
                }
                return true
            }
            val log = "handleColorBallClick start, colorBallRectList size=${colorBallRectList.size}"
            Log.e(tag, log)
            var index = -1
            val point = PointF(event.x, event.y)
            // The first rect containing the point wins. Indices match colorList because both lists
            // are filled in the same loop.
            for ((i, rect) in colorBallRectList.withIndex()) {
                if (rect.contains(point.x, point.y)) {
                    index = i
                    break
                }
            }
            Log.e(tag, "handleColorBallClick selectColorIndex=$index")
            // A swatch tap reports the stored color through FormatUtils.colorToHex and
            // onMessageReceived. It does not change the current hue, saturation, value or alpha.
            if (index != -1) {
                val color = colorList[index]
                Log.e(tag, "handleColorBallClick color=$color")
                colorChangedListener?.onMessageReceived(FormatUtils.colorToHex(color))
                Log.e(tag, "handleColorBallClick end")
                return true
            }
            // The down position is remembered and used for the whole gesture to decide which
            // control is dragged.
            touchPoint = Point(event.x.toInt(), event.y.toInt())
            draggingSlider = updateColorFromTouch(event)
        } else if (eventAction == MotionEvent.ACTION_MOVE) {
            draggingSlider = updateColorFromTouch(event)
        } else if (eventAction == MotionEvent.ACTION_UP) {
            touchPoint = null
            if (draggingSlider && null != colorChangedListener) {
                val hsv = floatArrayOf(hue, saturation, value)
                colorChangedListener!!.onCodeReceived(Color.HSVToColor(colorAlpha, hsv))
                draggingSlider = false
            }
        }
        // Invalidates and consumes the event only while a control is being dragged. Otherwise the
        // event goes to View's default handling.
        if (draggingSlider) {
            invalidate()
            return true
        }
        if (super.onTouchEvent(event)) return true
        return false
    }

    /**
     * The rect containing the down point picks the control; the current event position gives the
     * new value, clamped to that rect. A drag that starts on the hue strip keeps changing hue even
     * after the finger leaves the strip. Hue is checked before the panel, and the panel before
     * alpha.
     */
    private fun updateColorFromTouch(event: MotionEvent): Boolean {
        // With no recorded down point, nothing changes and false is returned.
        val point = this.touchPoint ?: return false
        val x = point.x
        val y = point.y
        var handled = false
        // Touches outside the strip clamp to its ends: left of it gives hue 360, right of it gives
        // hue 0.
        if (hueRect!!.contains(x.toFloat(), y.toFloat())) {
            touchMode = hueMode
            val hueTouchX = event.x
            val hueRect = hueRect
            val width = hueRect!!.width()
            val hueLeft = hueRect.left
            if (hueTouchX < hueLeft) {
                val pxH = 0f
                hue = 360f - pxH * 360f / width
            } else if (hueTouchX > hueRect.right) {
                val pxH = width
                hue = 360f - pxH * 360f / width
            } else {
                val pxH = hueTouchX - hueLeft
                hue = 360f - pxH * 360f / width
            }
            handled = true
        } else if (satValRect!!.contains(x.toFloat(), y.toFloat())) {
            touchMode = 0
            val satValTouchX = event.x
            val satValTouchY = event.y
            val satValRect = satValRect
            val width = satValRect!!.width()
            val height = satValRect.height()
            val satValLeft = satValRect.left
            // Offsets are clamped to the panel. A touch at 50 px of a 200 px width gives
            // saturation 0.25; a touch 40 px below the top of a 160 px height gives value 1 − 0.25
            // = 0.75.
            val pxSat: Float = if (satValTouchX < satValLeft) 0f
            else if (satValTouchX > satValRect.right) width
            else satValTouchX - satValLeft
            val satValTop = satValRect.top
            val pxVal: Float = if (satValTouchY < satValTop) 0f
            else if (satValTouchY > satValRect.bottom) height
            else satValTouchY - satValTop
            val f = 1f / width
            val xValue = pxSat * f
            val sat: Float = xValue
            val f1 = 1f / height
            val yValue = 1 - pxVal * f1
            val value: Float = yValue
            val values = floatArrayOf(sat, value)
            saturation = values[0]
            this.value = values[1]
            handled = true
        } else if (alphaRect != null && alphaRect!!.contains(x.toFloat(), y.toFloat())) {
            touchMode = alphaMode
            val alphaTouch = event.x.toInt()
            val alphaRectWidth = alphaRect!!.width().toInt()
            val alphaRectLeft = alphaRect!!.left
            // This uses integer math, so the result truncates. On a 200 px slider, 50 px from the
            // left gives 255 − 12750 / 200 = 255 − 63 = 192.
            val pxAlpha: Int = if (alphaTouch.toFloat() < alphaRectLeft) 0
            else if (alphaTouch.toFloat() > alphaRect!!.right) alphaRectWidth
            else alphaTouch - alphaRectLeft.toInt()
            colorAlpha = 255 - pxAlpha * 255 / alphaRectWidth
            handled = true
        }
        return handled
    }

    /**
     * Trackball motion moves whichever control touchMode names, clamps the result to its range,
     * reports the new ARGB through onCodeReceived and redraws. Other actions fall through to
     * View's handling.
     */
    override fun onTrackballEvent(event: MotionEvent): Boolean {
        val trackX = event.x
        val trackY = event.y
        if (event.action == MotionEvent.ACTION_MOVE) {
            if (touchMode == 0) {
                // Horizontal motion changes saturation by x / 50 and vertical motion lowers value
                // by y / 50. An x of 5 adds 0.1 to saturation.
                var f = trackX / 50 + saturation
                var f2 = value - trackY / 50f
                if (f < 0) f = 0f else if (f > 1.0f) f = 1f
                if (f2 < 0) f2 = 0f else if (f2 > 1.0f) f2 = 1f
                saturation = f
                value = f2
            } else if (touchMode == hueMode) {
                // Each unit of vertical motion moves hue by 10 degrees; y = 1 lowers it by 10. The
                // result is clamped to 0 to 360.
                var f = hue - trackY * 10

                if (f < 0.0f) f = 0.0f else if (f > 360f) f = 360f
                hue = f
            } else {
                // Alpha mode needs a visible slider with a built rect; otherwise the event goes to
                // View's handling unchanged.
                if (touchMode != alphaMode || !alphaSliderVisible || alphaRect == null) {
                    return super.onTrackballEvent(event)
                }
                // Horizontal motion lowers alpha by 10 per unit, clamped to 0 to 255.
                var newAlpha = (colorAlpha - trackX * 10).toInt()
                if (newAlpha < 0) newAlpha = 0 else if (newAlpha > 255) newAlpha = 255
                colorAlpha = newAlpha
            }
            if (null != colorChangedListener) {
                val hsv = floatArrayOf(hue, saturation, value)
                colorChangedListener!!.onCodeReceived(Color.HSVToColor(colorAlpha, hsv))
            }
            invalidate()
            return true
        }
        return super.onTrackballEvent(event)
    }

    /**
     * Splits an ARGB int into colorAlpha and HSV components and redraws. The listener is not
     * notified. For a gray color, Color.colorToHSV gives saturation 0, so the hue it reports is
     * used as is.
     */
    fun setColor(color: Int) {
        val alpha = Color.alpha(color)
        val values = FloatArray(3)
        Color.colorToHSV(color, values)
        colorAlpha = alpha
        hue = values[0]
        saturation = values[1]
        value = values[2]
        invalidate()
    }

    /**
     * Passing null stops the reports from touch, trackball and swatch taps.
     */
    fun setOnColorChangedListener(l: ResultCallback?) {
        colorChangedListener = l
    }


    /**
     * Resolves a string resource and goes through the alphaSliderText setter, which redraws.
     */
    fun setAlphaSliderText(alphaSliderText: Int) {
        this.alphaSliderText = context.getString(alphaSliderText)
    }

    /**
     * NONE_INDEX is declared here and is not read anywhere in this class.
     */
    companion object {
        const val NONE_INDEX = 0
    }
}
