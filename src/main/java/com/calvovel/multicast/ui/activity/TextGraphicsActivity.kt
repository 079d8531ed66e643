/*
 * Hosts an editor for a text graphic item of type 1: a five-page tabbed settings pager with
 * swiping turned off, an input field and a text preview whose shadow can be toggled. initData uses
 * the intent's edit position to decide whether an existing item is being edited. initView then
 * loads that item from the intent or creates a new one, and posts TextGraphicsRunnable with a mode
 * value. syncPreviewLayout copies the measured container, margin and preview sizes into the shadow
 * and stroke fields. Unlike the picture editor, this one always registers its event handler in
 * initListener and unregisters it in onDestroy.
 */
package com.calvovel.multicast.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.text.TextUtils
import app.seekbar.util.SwitchSupplier
import app.ui.binding.GraphicPagerAdapter
import app.ui.binding.TabSelectedListener
import app.ui.dialog.TextChangeWatcher
import app.auth.EventBus as EventCenter
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityTextGraphicsBinding
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment
import com.calvovel.multicast.ui.fragment.GraphicFontSetFragment
import com.calvovel.multicast.ui.activity.ComponentFactory as LazyValueProvider
import com.calvovel.multicast.ui.activity.GraphicTitleBarListener as TitleItemClickListener
import com.calvovel.multicast.ui.activity.TextGraphicsEventHandler as TextEventHandler

class TextGraphicsActivity : BaseActivity<ActivityTextGraphicsBinding>() {
    @JvmField
    var editPosition = -1
    @JvmField
    var isEditing = false
    val presetValues = lazy(LazyValueProvider(8))
    /**
     * The value is created on the first .value access and cast to TextEventHandler both where it
     * is registered and in onDestroy; the lazy returns the same instance both times.
     */
    val listenerHolder = lazy(SwitchSupplier(20, this))

    /**
     * Assigned in initView; updateShadow reads it and throws UninitializedPropertyAccessException
     * if called earlier.
     */
    lateinit var graphicItem: GraphicItem

    /**
     * Matches the exact class of the first attached fragment; throws NoSuchElementException if
     * none is attached.
     */
    fun getBgSetFragment(): GraphicBgSetFragment =
        supportFragmentManager.fragments.first { it::class.java == GraphicBgSetFragment::class.java } as GraphicBgSetFragment

    fun getFontSetFragment(): GraphicFontSetFragment =
        supportFragmentManager.fragments.first { it::class.java == GraphicFontSetFragment::class.java } as GraphicFontSetFragment

    @JvmField
    var shadowOffsetX: Float = 0f
    @JvmField
    var shadowOffsetY: Float = 0f
    @JvmField
    var shadowRadiusX: Float = 0f
    @JvmField
    var shadowRadiusY: Float = 0f
    @JvmField
    var strokeWidth: Float = 0f
    @JvmField
    var strokeRadius: Float = 0f
    /**
     * An ARGB hex string; the alpha fields keep only the two alpha digits, with "FF" meaning
     * opaque.
     */
    @JvmField
    var textColor: String = "#FFFFFFFF"
    @JvmField
    var textAlpha: String = "FF"
    @JvmField
    var fontIndex: Int = 0
    @JvmField
    var shadowColor: String = "#FF000000"
    @JvmField
    var bgAlpha: String = "FF"
    @JvmField
    val shadowRadius: Float = 4f

    // The preview's layout as TextGraphicsRunnable measures it. TaskRunnable places the preview by
    // these fields; the event handler by the shadow* and stroke* ones, which syncPreviewLayout fills.
    @JvmField
    var containerWidth: Float = 0f
    @JvmField
    var containerHeight: Float = 0f
    @JvmField
    var marginHorizontal: Float = 0f
    @JvmField
    var marginVertical: Float = 0f
    @JvmField
    var previewWidth: Float = 0f
    @JvmField
    var previewHeight: Float = 0f
    /**
     * These four properties are aliases over the same backing fields: writing horizontalMargin
     * changes marginHorizontal and vice versa, and the same holds for the other three.
     */
    var horizontalMargin: Float
        get() = marginHorizontal
        set(value) { marginHorizontal = value }
    var verticalMargin: Float
        get() = marginVertical
        set(value) { marginVertical = value }
    var textWidth: Float
        get() = previewWidth
        set(value) { previewWidth = value }
    var textHeight: Float
        get() = previewHeight
        set(value) { previewHeight = value }

    /**
     * Copies the measurements one to one into the shadow and stroke fields: with containerWidth
     * 1080 and previewHeight 200, shadowRadiusX becomes 1080 and strokeRadius becomes 200. Call it
     * after the measurements are written, since it copies only the values present at that moment.
     */
    fun syncPreviewLayout() {
        shadowRadiusX = containerWidth
        shadowRadiusY = containerHeight
        shadowOffsetX = marginHorizontal
        shadowOffsetY = marginVertical
        strokeWidth = previewWidth
        strokeRadius = previewHeight
    }

    fun findBgSetFragment(): GraphicBgSetFragment = getBgSetFragment()

    fun findFontSetFragment(): GraphicFontSetFragment = getFontSetFragment()

    fun updateShadow(show: Boolean) {
        // With empty preview text there is nothing to shadow. Otherwise a shadow with a 5 px
        // radius and 5 px x and y offsets is drawn in graphicItem.fontColor; Color.parseColor
        // throws IllegalArgumentException if that string is not a valid color.
        if (TextUtils.isEmpty(binding.titleText.text)) return
        if (show) {
            binding.titleText.setTypeface(Typeface.DEFAULT, 0)
            // Black is used only when shadowColor has been set to an empty string; otherwise
            // shadowColor just picks the branch, and the color comes from fontColor.
            if (TextUtils.isEmpty(shadowColor)) {
                binding.titleText.setShadowLayer(5f, 5f, 5f, Color.BLACK)
            } else {
                binding.titleText.setShadowLayer(5f, 5f, 5f, Color.parseColor(graphicItem.fontColor))
            }
        } else {
            // A radius of 0 removes the shadow layer.
            binding.titleText.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        }
    }

    override fun initData() {
        // Any position of 0 or more means edit mode, and the default -1 means a new item. This
        // must run before initView, which branches on isEditing.
        editPosition = intent.getIntExtra("key_graphic_edit_position", -1)
        if (editPosition >= 0) {
            isEditing = true
        }
    }

    override fun initListener() {
        binding.titleBar.setOnItemClickListener(TitleItemClickListener(1, this))
        binding.textInput.addTextChangedListener(TextChangeWatcher(7, this))
        binding.textInput.setOnTouchListener(TouchHandler(2, this))
        EventCenter.registerCallback(listenerHolder.value as TextEventHandler)
    }

    override fun initView() {
        // Four off-screen pages plus the visible one keep all five pages attached, so the fragment
        // lookups can find them; swiping is off, so only tab selection changes pages.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = GraphicPagerAdapter(this, supportFragmentManager, lifecycle, 5)
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this, 5))
        // The runnables are queued on the main thread rather than run inline; the new-item path
        // waits an extra 500 ms.
        binding.container.post(TextGraphicsRunnable(this, 2))

        if (isEditing) {
            graphicItem = intent.getParcelableExtra<Parcelable>("key_event_info") as GraphicItem
            binding.viewPager.post(TextGraphicsRunnable(this, 0))
        } else {
            val item = GraphicItem()
            // A new item gets type 1 and no background color, unlike the picture editor, which
            // sets white.
            item.type = 1
            graphicItem = item
            binding.viewPager.postDelayed(TextGraphicsRunnable(this, 1), 500L)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventCenter.unregisterCallback(listenerHolder.value as TextEventHandler)
    }

    companion object {
        const val defaultValue = 0

        @JvmField
        val `$stable` = 0
    }
}
