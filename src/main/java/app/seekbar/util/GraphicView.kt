/*
 * Shows one GraphicItem as a draggable overlay inside a larger container, drawn as a padded text
 * label, plain text, full-frame text or a device video renderer depending on its type, with two
 * tool icons that report edit and delete through listeners. Callers set the container, child and
 * content sizes and baseX/baseY, then call updateView to fill and attach the inflated layout,
 * layoutChildren to size it and compute the icon offsets, initMagnetPoints and placeView to put it
 * at one of nine grid positions. onTouchEvent toggles selection on a tap and moves a selected view
 * on a drag. On release it snaps the view's center to the nearest grid point through placeView,
 * using the maxX/maxY bounds that placeView stored.
 */
package app.seekbar.util

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.calvovel.multicast.databinding.LayoutGraphicViewBinding
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.jni.CameraDevice
import com.calvovel.multicast.ui.jni.DeviceManager
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The constructor only stores the item; nothing is inflated or attached until updateView runs.
 */
public class GraphicView(context: Context, graphicItem: GraphicItem) : FrameLayout(context) {
    private val tag: String = GraphicView::class.java.simpleName
    /**
     * copyView duplicates this item's fields into a new GraphicItem rather than sharing this
     * instance.
     */
    public var graphicItem: GraphicItem = graphicItem
    /**
     * Five dp converted to pixels and truncated, for example 13 px at density 2.75; used as frame
     * padding and in every offset.
     */
    private val dp5: Int by lazy {
        (5 * context.resources.displayMetrics.density).toInt()
    }
    /**
     * Stays empty until initMagnetPoints runs; a release after a drag with an empty list leaves
     * the target index at 0.
     */
    private val magnetPointList: MutableList<Point> by lazy {
        mutableListOf<Point>()
    }
    /**
     * Inflated without a parent; updateView adds its root to this view.
     */
    public val binding: LayoutGraphicViewBinding by lazy {
        LayoutGraphicViewBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * The edit and delete listeners are invoked by the icon click handlers installed in
     * layoutChildren.
     */
    public var onImgEditClickListener: ((GraphicView) -> Unit)? = null
    public var onImgDeleteClickListener: ((GraphicView) -> Unit)? = null
    /**
     * Invoked after a drag with the item and the grid index 0 to 8 it snapped to.
     */
    public var onPositionChangedListener: ((GraphicItem, Int) -> Unit)? = null
    /**
     * Margins from the container edges; placeView uses them directly for the left and top and
     * mirrors them for the right and bottom.
     */
    public var baseX = 0F
    public var baseY = 0F
    public var containerWidth = 0F
    public var containerHeight = 0F
    /**
     * Used to center the view on a grid line and to find its center for snapping.
     */
    public var childWidth = 0F
    public var childHeight = 0F
    /**
     * Size of the content alone; layoutChildren adds the padding and icon space to it.
     */
    public var contentWidth = 0F
    public var contentHeight = 0F
    /**
     * Filled by layoutChildren from dp5 and half the icon size; placeView shifts snap types by
     * them so the icons stay inside the container.
     */
    public var leftOffset = 0
    public var topOffset = 0
    public var rightOffset = 0
    public var bottomOffset = 0
    /**
     * Screen coordinates of the last touch point; after a DOWN they are only advanced while the
     * view is selected.
     */
    public var lastRawX = 0F
    public var lastRawY = 0F
    /**
     * Sum of absolute movement during one gesture; reaching 30 px on either axis makes the release
     * a drag rather than a tap.
     */
    public var totalMoveX = 0F
    public var totalMoveY = 0F
    /**
     * Set by placeView as the container size minus the overlay's outer size, so a drag before any
     * placeView call is clamped to 0.
     */
    public var maxX = 0F
    public var maxY = 0F
    /**
     * When set, updateView hides the renderer and both tool icons before building the content.
     */
    private var isForScreenShot = false
    /**
     * Only a selected view follows a drag; a tap flips this flag.
     */
    private var isSelected = false
    public var hasTools = true

    /** The whole overlay: the layout's root, which the tool icons and the content sit in. */
    private val LayoutGraphicViewBinding.mainContainer: RelativeLayout
        get() = relativeLayout

    // The main screen's listeners take the overlay's item.
    @JvmName("setImgEditListener")
    public fun setOnImgEditClickListener(listener: (GraphicItem) -> Unit) {
        // The stored listener receives this view, and the wrapper passes on only its item.
        onImgEditClickListener = { listener(it.graphicItem) }
    }

    /**
     * The JvmName keeps this function's JVM signature apart from the property setter, which erases
     * to the same name and Function1 parameter.
     */
    @JvmName("setImgDeleteListener")
    public fun setOnImgDeleteClickListener(listener: (GraphicItem) -> Unit) {
        onImgDeleteClickListener = { listener(it.graphicItem) }
    }

    @JvmName("setPositionListener")
    public fun setOnPositionChangedListener(listener: (GraphicItem) -> Unit) {
        // The grid index passed by the touch handler is dropped, and the caller can read it from
        // item.position.
        onPositionChangedListener = { item, _ -> listener(item) }
    }

    /**
     * The property setter for hasTools already has the JVM signature setHasTools(boolean), so this
     * function is renamed.
     */
    @JvmName("applyHasTools")
    public fun setHasTools(hasTools: Boolean) {
        this.hasTools = hasTools
    }

    init {
        // Children may draw beyond this view's bounds, and the layout sets the size to wrap its
        // content.
        clipChildren = false
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Styling helpers that take the item and text view explicitly, so they can be used without a
     * GraphicView instance.
     */
    public companion object {

        // Types 1, 2 and 3 are offset by the tool icons when placed
        public fun isSnapType(type: Int): Boolean =
            type == 1 || type == 2 || type == 3

        /**
         * fontColor must be a string Color.parseColor accepts, such as "#FF0000", or this throws.
         * FILL_AND_STROKE with fontStrokeWidth thickens the glyphs in the font color. Styles 0, 1
         * and 2 clear any shadow and set normal, bold or italic, style 3 adds a shadow and any
         * other value leaves the typeface and shadow as they were.
         */
        public fun applyTextStyle(graphicItem: GraphicItem, textView: TextView) {
            // The text is set first because applyShadow does nothing when the view's text is
            // empty.
            textView.text = graphicItem.text
            textView.setTextColor(Color.parseColor(graphicItem.fontColor))
            textView.paint.strokeWidth = graphicItem.fontStrokeWidth
            textView.paint.style = Paint.Style.FILL_AND_STROKE
            textView.paint.color = Color.parseColor(graphicItem.fontColor)
            textView.invalidate()
            when (graphicItem.fontStyle) {
                0 -> {
                    applyShadow(textView, graphicItem.fontColor, false)
                    textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                }

                1 -> {
                    applyShadow(textView, graphicItem.fontColor, false)
                    textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }

                2 -> {
                    applyShadow(textView, graphicItem.fontColor, false)
                    textView.setTypeface(Typeface.DEFAULT, Typeface.ITALIC)
                }

                3 -> {
                    applyShadow(textView, graphicItem.fontColor, true)
                }

                else -> {}
            }
        }

        /**
         * With empty text it returns before touching the typeface or shadow, so an earlier shadow
         * stays in place.
         */
        public fun applyShadow(textView: TextView, fontColor: String, hasShadow: Boolean) {
            if (TextUtils.isEmpty(textView.text)) {
                return
            }
            if (hasShadow) {
                // The shadow style always resets the typeface to normal, undoing bold or italic.
                textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                if (TextUtils.isEmpty(fontColor)) {
                    // An empty color falls back to a black shadow with a 5 px radius offset 5 px
                    // right and down.
                    textView.setShadowLayer(5F, 5F, 5F, Color.BLACK)
                } else {
                    textView.setShadowLayer(5F, 5F, 5F, Color.parseColor(fontColor))
                }
            } else {
                // A zero radius removes the shadow layer.
                textView.setShadowLayer(0F, 0F, 0F, Color.TRANSPARENT)
            }
        }
    }

    /**
     * Each type branch styles its own text view or renderer and then posts a PostAction carrying
     * this view and a per-type code (2 for type 1, 3 for type 2, 1 for type 0, 4 for type 3).
     * View.post defers that work to the UI queue, after the root is added below. A second call
     * re-adds a root that already has a parent, which throws IllegalStateException, and the catch
     * logs it.
     */
    public fun updateView() {
        if (isForScreenShot) {
            binding.rendererView.visibility = GONE
            binding.imageView4.visibility = GONE
            binding.imageView3.visibility = GONE
        }
        when (graphicItem.type) {
            1 -> {
                // The label's horizontal padding is 60 dp when the text is empty and 20 dp
                // otherwise, for example 120 px or 40 px at density 2. The vertical padding is 6
                // dp.
                val px =
                    ((if (graphicItem.text.isEmpty()) 60 else 20) * context.resources.displayMetrics.density).toInt()
                val py = (6 * context.resources.displayMetrics.density).toInt()
                applyTextStyle(graphicItem, binding.textView1)
                binding.textView1.setPadding(px, py, px, py)
                binding.textView1.invalidate()
                // The background is a rectangle with 2 dp rounded corners in bgColor, which must
                // also be parseable.
                val drawable = GradientDrawable()
                drawable.cornerRadius = 2 * context.resources.displayMetrics.density
                drawable.setColor(Color.parseColor(graphicItem.bgColor))
                binding.textView1.background = drawable
                binding.mainContainer.post(
                    PostAction(
                        this@GraphicView,
                        2
                    )
                )
            }

            2 -> {
                applyTextStyle(graphicItem, binding.textView2)
                binding.mainContainer.post(
                    PostAction(
                        this@GraphicView,
                        3
                    )
                )
            }

            0 -> {
                // Type 0 fills the whole overlay with no margins and never shows the tool icons;
                // onTouchEvent also leaves it undraggable.
                binding.frameLayout1.layoutParams.width =
                    LayoutParams.MATCH_PARENT
                binding.frameLayout1.layoutParams.height =
                    LayoutParams.MATCH_PARENT
                val params = binding.frameLayout1.layoutParams as RelativeLayout.LayoutParams
                params.topMargin = 0
                params.leftMargin = 0
                params.rightMargin = 0
                params.bottomMargin = 0
                binding.frameLayout1.layoutParams = params
                applyTextStyle(graphicItem, binding.textView3)
                binding.mainContainer.post(
                    PostAction(
                        this@GraphicView,
                        1
                    )
                )
                binding.imageView4.visibility = GONE
                binding.imageView3.visibility = GONE
            }

            3 -> {
                // A missing bundle gives a null player to the renderer.
                val mediaPlayer = DeviceManager.getDeviceBundle(graphicItem.deviceId)?.mediaPlayer
                binding.rendererView.setCurrentPlayer(mediaPlayer)

                val bundle = DeviceManager.getDeviceBundle(graphicItem.deviceId)
                if (bundle != null && bundle.mediaPlayer != null) {
                    // createdTime is overwritten with the player's nativeHandle whenever a player
                    // exists.
                    graphicItem.createdTime = bundle.mediaPlayer!!.nativeHandle
                }
                Log.i(tag, "buildChildView: ")

                // A missing bundle or device counts as DISCONNECTED. The renderer is shown only
                // when CONNECTED, and otherwise the placeholder view is shown instead. Any other
                // state leaves both visibilities as they were.
                when (DeviceManager.getDeviceBundle(graphicItem.deviceId)?.cameraDevice?.connectState
                    ?: CameraDevice.ConnectState.DISCONNECTED
                ) {
                    CameraDevice.ConnectState.DISCONNECTED,
                    CameraDevice.ConnectState.CONNECTING -> {
                        binding.rendererView.visibility = GONE
                        binding.view.visibility = VISIBLE
                    }

                    CameraDevice.ConnectState.CONNECTED -> {
                        binding.rendererView.visibility = VISIBLE
                        binding.view.visibility = GONE
                    }

                    else -> {}
                }
                binding.mainContainer.post(
                    PostAction(
                        this@GraphicView,
                        4
                    )
                )
            }

            -1 -> {
                Log.e(tag, "unknown graphic")
            }

            else -> {}
        }
        try {
            addView(binding.root)
        } catch (e: IllegalStateException) {
            Log.e(tag, Log.getStackTraceString(e))
        }
    }

    /**
     * The copy keeps the same id and uuid, but it is a fresh view: its sizes, offsets, listeners,
     * flags and magnet points are all at their defaults, and updateView has not run.
     */
    public fun copyView(): GraphicView {
        val newGraphicItem = GraphicItem(
            graphicItem.id,
            graphicItem.uuid,
            graphicItem.type,
            graphicItem.bgMode,
            graphicItem.imgPath,
            graphicItem.imgUri,
            graphicItem.text,
            graphicItem.bgColor,
            graphicItem.fontColor,
            graphicItem.fontStrokeWidth,
            graphicItem.fontStyle,
            graphicItem.textAnim,
            graphicItem.position,
            graphicItem.selected,
            graphicItem.fontFilePath,
            graphicItem.x,
            graphicItem.y,
            graphicItem.width,
            graphicItem.height,
            graphicItem.deviceId,
            graphicItem.createdTime,
            graphicItem.modifiedTime
        )
        return GraphicView(context, newGraphicItem)
    }

    // 3x3 grid of points the view snaps to after being dragged
    public fun initMagnetPoints() {
        magnetPointList.addAll(
            listOfNotNull(
                Point((containerWidth / 4).toInt(), (containerHeight / 4).toInt()),
                Point((containerWidth / 2).toInt(), (containerHeight / 4).toInt()),
                Point(((containerWidth * 0.75).toInt()), (containerHeight / 4).toInt()),
                Point((containerWidth / 4).toInt(), (containerHeight / 2).toInt()),
                Point((containerWidth / 2).toInt(), (containerHeight / 2).toInt()),
                Point(((containerWidth * 0.75).toInt()), (containerHeight / 2).toInt()),
                Point((containerWidth / 4).toInt(), ((containerHeight * 0.75).toInt())),
                Point((containerWidth / 2).toInt(), ((containerHeight * 0.75).toInt())),
                Point(((containerWidth * 0.75).toInt()), ((containerHeight * 0.75).toInt())),
            )
        )
    }

    /**
     * Reads the edit icon's measured size, so both values are 0 if it runs before layout. For
     * example, with dp5 = 10, a 40x40 icon and 200x50 content, the frame is 220x70 and the outer
     * container is 260x110.
     */
    public fun layoutChildren() {
        binding.frameLayout1.setPadding(dp5, dp5, dp5, dp5)
        val imgWidth: Int = binding.imageView4.width
        val imgHeight: Int = binding.imageView4.height
        leftOffset = dp5
        // Right, top and bottom leave room for half an icon, and the left leaves only the padding.
        rightOffset = dp5 + imgWidth / 2
        topOffset = dp5 + imgHeight / 2
        bottomOffset = dp5 + imgHeight / 2
        // The click handlers pass this view, which the wrappers above reduce to the item.
        binding.imageView4.setOnClickListener {
            onImgEditClickListener?.invoke(this)
        }

        binding.imageView3.setOnClickListener {
            onImgDeleteClickListener?.invoke(this)
        }

        val lp = binding.frameLayout1.layoutParams as RelativeLayout.LayoutParams
        lp.width = ((contentWidth + dp5 * 2).toInt())
        lp.height = ((contentHeight + dp5 * 2).toInt())
        binding.frameLayout1.layoutParams = lp

        //计算给定视图的最终大小，其中包含填充并且可以选择其他组件，如装饰图标等
        val frameLayoutParams: ViewGroup.LayoutParams = binding.frameLayout1.layoutParams
        val frameWidth = frameLayoutParams.width
        val frameHeight = frameLayoutParams.height
        val lpp = binding.mainContainer.layoutParams as FrameLayout.LayoutParams
        // The outer size adds the padding on both sides plus half an icon around the frame.
        lpp.width = (dp5 * 2 + imgWidth / 2 + frameWidth)
        lpp.height = (dp5 * 2 + imgHeight / 2 + frameHeight)
        binding.mainContainer.layoutParams = lpp
    }

    /**
     * pos picks a 3x3 cell in the same row order as the magnet points. Left and top use
     * baseX/baseY, the center lines up childWidth or childHeight with the container's middle, and
     * right and bottom use container size minus child size minus base. Snap types with tools move
     * left by leftOffset, up by topOffset (never above 0), right by rightOffset and down by
     * bottomOffset (capped at maxX/maxY). For a 1000x600 container, a 200x100 child, baseX 20,
     * rightOffset 30 and maxX 740, position 2 gives x = min(810, 740) = 740, and 780 for other
     * types.
     */
    public fun placeView(view: View, pos: Int, isAnim: Boolean) {
        // maxX/maxY are stored here for onTouchEvent to clamp drags against.
        maxX = containerWidth - binding.mainContainer.layoutParams.width
        maxY = containerHeight - binding.mainContainer.layoutParams.height
        var desX = 0F
        var desY = 0F
        when (pos) {
            0 -> {
                if (isSnapType(graphicItem.type) && hasTools) {
                    if (isAnim) {
                        desX = baseX - leftOffset
                        desY = (baseY - topOffset).coerceAtLeast(0F)
                    } else {
                        view.x = baseX - leftOffset
                        view.y = (baseY - topOffset).coerceAtLeast(0F)
                    }
                } else {
                    view.x = baseX
                    view.y = baseY
                }
            }

            1 -> {
                if (isAnim) {
                    desX = containerWidth / 2 - childWidth / 2
                    desY = (baseY - topOffset).coerceAtLeast(0F)
                } else {
                    view.x = containerWidth / 2 - childWidth / 2
                    view.y = baseY
                    if (isSnapType(graphicItem.type) && hasTools) {
                        view.y = (baseY - topOffset).coerceAtLeast(0F)
                    }
                }
            }

            2 -> {
                if (isSnapType(graphicItem.type) && hasTools) {
                    if (isAnim) {
                        desX = (containerWidth - childWidth - baseX + rightOffset).coerceAtMost(maxX)
                        desY = (baseY - topOffset).coerceAtLeast(0F)
                    } else {
                        view.x =
                            (containerWidth - childWidth - baseX + rightOffset).coerceAtMost(maxX)
                        view.y = (baseY - topOffset).coerceAtLeast(0F)
                    }
                } else {
                    view.x = containerWidth - childWidth - baseX
                    view.y = baseY
                }
            }

            3 -> {
                if (isAnim) {
                    desX = baseX - leftOffset
                    desY = containerHeight / 2 - childHeight / 2
                } else {
                    view.x = baseX
                    view.y = containerHeight / 2 - childHeight / 2
                    if (isSnapType(graphicItem.type) && hasTools) {
                        view.x = baseX - leftOffset
                    }
                }
            }

            4 -> {
                if (isAnim) {
                    desX = containerWidth / 2 - childWidth / 2
                    desY = containerHeight / 2 - childHeight / 2
                } else {
                    view.x = containerWidth / 2 - childWidth / 2
                    view.y = containerHeight / 2 - childHeight / 2
                }
            }

            5 -> {
                if (isAnim) {
                    desX = (containerWidth - childWidth - baseX + rightOffset).coerceAtMost(maxX)
                    desY = containerHeight / 2 - childHeight / 2
                } else {
                    view.x = containerWidth - childWidth - baseX
                    view.y = containerHeight / 2 - childHeight / 2
                    if (isSnapType(graphicItem.type) && hasTools) {
                        view.x =
                            (containerWidth - childWidth - baseX + rightOffset).coerceAtMost(maxX)
                    }
                }
            }

            6 -> {
                if (isSnapType(graphicItem.type) && hasTools) {
                    if (isAnim) {
                        desX = baseX - leftOffset
                        desY =
                            (containerHeight - childHeight - baseY + bottomOffset).coerceAtMost(
                                maxY
                            )
                    } else {
                        view.x = baseX - leftOffset
                        view.y =
                            (containerHeight - childHeight - baseY + bottomOffset).coerceAtMost(
                                maxY
                            )
                    }
                } else {
                    view.x = baseX
                    view.y = containerHeight - childHeight - baseY
                }
            }

            7 -> {
                if (isAnim) {
                    desX = containerWidth / 2 - childWidth / 2
                    desY = (containerHeight - childHeight - baseY + bottomOffset).coerceAtMost(maxY)
                } else {
                    view.x = containerWidth / 2 - childWidth / 2
                    view.y = containerHeight - childHeight - baseY
                    if (isSnapType(graphicItem.type) && hasTools) {
                        view.y =
                            (containerHeight - childHeight - baseY + bottomOffset).coerceAtMost(
                                maxY
                            )
                    }
                }
            }

            8 -> {
                if (isSnapType(graphicItem.type) && hasTools) {
                    if (isAnim) {
                        desX = (containerWidth - childWidth - baseX + rightOffset).coerceAtMost(maxX)
                        desY =
                            (containerHeight - childHeight - baseY + bottomOffset).coerceAtMost(
                                maxY
                            )
                    } else {
                        view.x =
                            (containerWidth - childWidth - baseX + rightOffset).coerceAtMost(maxX)
                        view.y =
                            (containerHeight - childHeight - baseY + bottomOffset).coerceAtMost(
                                maxY
                            )
                    }
                } else {
                    view.x = containerWidth - childWidth - baseX
                    view.y = containerHeight - childHeight - baseY
                }
            }
        }
        // When animating, x and y move from this view's current position to the target over 200 ms
        // with two separate animators started together.
        if (isAnim) {
            val moveX = ObjectAnimator.ofFloat(view, "x", x, desX)
            moveX.duration = 200L
            val moveY = ObjectAnimator.ofFloat(view, "y", y, desY)
            moveY.duration = 200L
            moveX.start()
            moveY.start()
        }
    }

    public fun setIsForScreenShot(isForScreenShot: Boolean) {
        this.isForScreenShot = isForScreenShot
    }

    /**
     * Types 1 to 3 with tools consume every event so this view keeps getting MOVE and UP; a null
     * event is consumed without effect.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!hasTools || graphicItem.type == 0) {
            // Without tools, or for type 0, touches are left to the default handling
            return super.onTouchEvent(event)
        }
        if (event == null) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // totalMoveX/Y are not cleared on DOWN; they are reset when the gesture ends.
                lastRawX = event.rawX
                lastRawY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // Movement is added even when the view is not selected. lastRawX/Y then stay at
                // the DOWN point, so each MOVE adds the whole distance from it, for example 10 +
                // 20 + 30 = 60 px for three steps.
                totalMoveX += abs(event.rawX - lastRawX)
                totalMoveY += abs(event.rawY - lastRawY)
                if (isSelected) {
                    val rawX = event.rawX
                    val rawY = event.rawY
                    val offsetX = rawX - lastRawX
                    val offsetY = rawY - lastRawY
                    // x may go to -2×dp5, which lets the padding pass the left edge, while y stops
                    // at 0. Both stop at the bounds from placeView.
                    x = (x + offsetX).coerceAtMost(maxX).coerceAtLeast((dp5 * -2).toFloat())
                    y = (y + offsetY).coerceAtMost(maxY).coerceAtLeast(0F)
                    lastRawX = rawX
                    lastRawY = rawY
                }
            }

            MotionEvent.ACTION_UP -> {
                // A release after 30 px or more on either axis is a drag, and anything less is a
                // tap.
                if (totalMoveX >= 30 || totalMoveY >= 30) {
                    if (isSelected) {
                        // The snap test uses the child's center, measured from the view's current
                        // top-left corner.
                        val rawX = x + childWidth / 2
                        val rawY = y + childHeight / 2
                        val point = Point(rawX.toInt(), rawY.toInt())
                        var aimPos = 0
                        var minDis = -1.0
                        // The -1 start value makes the first point the initial best, and a later
                        // point replaces it only when strictly closer, so ties keep the lower
                        // index. For example, a center at (480, 320) in a 1000x600 grid is nearest
                        // (500, 300), so the index is 4.
                        for (index in magnetPointList.indices) {
                            val dis =
                                sqrt(
                                    abs(point.x - magnetPointList[index].x).toDouble().pow(2.0)
                                            + abs(point.y - magnetPointList[index].y).toDouble()
                                        .pow(
                                            2.0
                                        )
                                )
                            if (minDis < 0.0 || dis < minDis) {
                                aimPos = index
                                minDis = dis
                            }
                        }
                        // The item records the new cell before the animated move and the listener
                        // call. The view is then deselected with its tools hidden, and a
                        // PostAction with code 0 is queued 500 ms later, after the 200 ms
                        // animation.
                        graphicItem.position = aimPos
                        placeView(this@GraphicView, aimPos, true)
                        onPositionChangedListener?.invoke(graphicItem, aimPos)
                        lastRawX = 0F
                        lastRawY = 0F
                        totalMoveX = 0F
                        totalMoveY = 0F
                        binding.imageView4.visibility = GONE
                        binding.imageView3.visibility = GONE
                        binding.frameLayout1.setBackgroundResource(0)
                        isSelected = false
                        binding.root.postDelayed(PostAction(this@GraphicView, 0), 500L)
                    } else {
                        // A drag on an unselected view moves nothing and only clears the gesture
                        // state.
                        lastRawX = 0F
                        lastRawY = 0F
                        totalMoveX = 0F
                        totalMoveY = 0F
                    }
                } else {
                    // A tap flips selection. Selecting shows both icons and sets a frame
                    // background by resource id, and deselecting hides the icons and clears the
                    // background with 0.
                    isSelected = isSelected.not()
                    totalMoveX = 0F
                    totalMoveY = 0F
                    Log.i(tag, "onTouchEventmoveAbsX: $totalMoveX  Y:$totalMoveY")
                    if (isSelected) {
                        if (graphicItem.type != 0) {
                            binding.imageView4.visibility = VISIBLE
                            binding.imageView3.visibility = VISIBLE
                            binding.frameLayout1.setBackgroundResource(2131231511)
                        }
                    } else {
                        binding.imageView4.visibility = GONE
                        binding.imageView3.visibility = GONE
                        binding.frameLayout1.setBackgroundResource(0)
                    }
                }
            }

            else -> {}
        }
        // Returning true claims the whole gesture for this view.
        return true
    }
}
