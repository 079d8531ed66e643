/*
 * Hosts an editor for a picture-style graphic item: a tabbed settings pager with swiping turned
 * off, above a text preview whose shadow can be toggled. initData reads the edit position from the
 * intent. initListener and initView then branch on isEditing: when editing, the GraphicItem comes
 * from the intent; otherwise a new one of type 2 with a white background is created. The shadow,
 * stroke, color and alpha fields are public, so code outside the activity can read and change
 * them.
 */
package com.calvovel.multicast.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import app.seekbar.util.SwitchSupplier
import app.ui.binding.GraphicPagerAdapter
import app.ui.binding.TabSelectedListener
import app.ui.dialog.TextChangeWatcher
import app.auth.EventBus as EventCenter
import app.listener.TitleClickHandler
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivitySmallPicGraphicsBinding
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment
import com.calvovel.multicast.ui.fragment.GraphicFontSetFragment
import com.calvovel.multicast.ui.activity.ComponentFactory as LazyValueProvider

class SmallPicGraphicsActivity : BaseActivity<ActivitySmallPicGraphicsBinding>() {
    @JvmField
    var editPosition = -1
    @JvmField
    var isEditing = false
    /**
     * Both lazies build their value on the first .value access; listenerHolder's value is cast to
     * SmallPicEventHandler wherever it is registered and unregistered.
     */
    val presetValues = lazy(LazyValueProvider(3))
    val listenerHolder = lazy(SwitchSupplier(18, this))

    /**
     * Assigned in initView; updateShadow reads its fontColor, so updateShadow must not run before
     * initView.
     */
    lateinit var graphicItem: GraphicItem

    /**
     * Returns the first attached fragment whose class is exactly GraphicBgSetFragment, so
     * subclasses do not match. first throws NoSuchElementException when none is attached, and
     * getFontSetFragment behaves the same way.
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
     * Colors are ARGB hex strings as Color.parseColor reads them: "#00FFFFFF" is white with zero
     * alpha. The alpha fields hold only the two alpha digits, with "FF" meaning fully opaque.
     */
    @JvmField
    val transparentColor: String = "#00FFFFFF"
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

    fun findBgSetFragment(): GraphicBgSetFragment = getBgSetFragment()

    fun findFontSetFragment(): GraphicFontSetFragment = getFontSetFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after process death: restart with a fresh instance instead
        if (savedInstanceState != null) {
            finish()
            startActivity(Intent(this, SmallPicGraphicsActivity::class.java))
        }
    }

    fun updateShadow(show: Boolean) {
        // With empty preview text there is nothing to shadow. Showing the shadow resets the
        // typeface to the plain default, then draws it with a 5 px radius and 5 px x and y
        // offsets, in graphicItem.fontColor unless shadowColor is empty. parseColor throws
        // IllegalArgumentException on a malformed color string.
        if (TextUtils.isEmpty(binding.emptyText.text)) return
        if (show) {
            binding.emptyText.setTypeface(Typeface.DEFAULT, 0)
            if (TextUtils.isEmpty(shadowColor)) {
                binding.emptyText.setShadowLayer(5f, 5f, 5f, Color.BLACK)
            } else {
                binding.emptyText.setShadowLayer(5f, 5f, 5f, Color.parseColor(graphicItem.fontColor))
            }
        } else {
            // A radius of 0 removes the shadow layer.
            binding.emptyText.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        }
    }

    override fun initData() {
        // An edit position of 0 or more means an existing item is being edited; the default -1
        // leaves isEditing false. initListener and initView read isEditing, so this must run
        // before them.
        editPosition = intent.getIntExtra("key_graphic_edit_position", -1)
        if (editPosition >= 0) {
            isEditing = true
        }
    }

    override fun initListener() {
        binding.titleBar.setOnItemClickListener(TitleClickHandler(29, this))
        binding.searchInput.addTextChangedListener(TextChangeWatcher(6, this))
        binding.searchInput.setOnTouchListener(TouchHandler(1, this))

        // Only a new item registers the event handler; onDestroy unregisters in both cases, which
        // creates the lazy value there if it was never read.
        if (!isEditing) {
            EventCenter.registerCallback(listenerHolder.value as SmallPicEventHandler)
        }

    }

    override fun initView() {
        // Keeping three pages alive off screen, with swiping off so only tabs change the page,
        // leaves the settings fragments attached for the lookups above.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = GraphicPagerAdapter(this, supportFragmentManager, lifecycle, 3)
        binding.tabLayout.addOnTabSelectedListener(
            TabSelectedListener(this, 3)
        )
        // The runnables are queued on the main thread rather than run inline; the new-item path
        // waits an extra 500 ms.
        binding.rightFrame.post(SmallPicGraphicsRunnable(this, 2))

        if (isEditing) {
            graphicItem = intent.getParcelableExtra<Parcelable>("key_event_info") as GraphicItem
            binding.viewPager.post(SmallPicGraphicsRunnable(this, 0))
        } else {
            val item = GraphicItem()
            item.type = 2
            item.bgColor = "#FFFFFFFF"
            graphicItem = item
            binding.viewPager.postDelayed(SmallPicGraphicsRunnable(this, 1), 500L)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventCenter.unregisterCallback(listenerHolder.value as SmallPicEventHandler)
    }

    companion object {
        const val defaultValue = 0
    }
}
