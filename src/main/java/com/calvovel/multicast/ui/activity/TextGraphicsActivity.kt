package com.calvovel.multicast.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.text.TextUtils
import app.seekbar.util.SwitchSupplier
import app.ui.binding.GraphicPagerAdapter
import app.ui.binding.TabSelectedListener
import app.ui.dialog.TextChangeWatcher
import app.auth.EventCenter
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityTextGraphicsBinding
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment
import com.calvovel.multicast.ui.fragment.GraphicFontSetFragment

class TextGraphicsActivity : BaseActivity<ActivityTextGraphicsBinding>() {
    var editPosition = -1
    var isEditing = false
    val presetValues = lazy(LazyValueProvider(8))
    val listenerHolder = lazy(SwitchSupplier(20, this))

    lateinit var graphicItem: GraphicItem

    fun getBgSetFragment(): GraphicBgSetFragment =
        supportFragmentManager.fragments.first { it::class.java == GraphicBgSetFragment::class.java } as GraphicBgSetFragment

    fun getFontSetFragment(): GraphicFontSetFragment =
        supportFragmentManager.fragments.first { it::class.java == GraphicFontSetFragment::class.java } as GraphicFontSetFragment

    var shadowOffsetX: Float = 0f
    var shadowOffsetY: Float = 0f
    var shadowRadiusX: Float = 0f
    var shadowRadiusY: Float = 0f
    var strokeWidth: Float = 0f
    var strokeRadius: Float = 0f
    var textColor: String = "#FFFFFFFF"
    var textAlpha: String = "FF"
    var fontIndex: Int = 0
    var shadowColor: String = "#FF000000"
    var bgAlpha: String = "FF"
    val shadowRadius: Float = 4f

    fun updateShadow(show: Boolean) {
        if (TextUtils.isEmpty(binding.titleText.text)) return
        if (show) {
            binding.titleText.setTypeface(Typeface.DEFAULT, 0)
            if (TextUtils.isEmpty(shadowColor)) {
                binding.titleText.setShadowLayer(5f, 5f, 5f, Color.BLACK)
            } else {
                binding.titleText.setShadowLayer(5f, 5f, 5f, Color.parseColor(graphicItem.fontColor))
            }
        } else {
            binding.titleText.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        }
    }

    override fun initData() {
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
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = GraphicPagerAdapter(this, supportFragmentManager, lifecycle, 5)
        binding.tabLayout.a(TabSelectedListener(this, 5))
        binding.container.post(TextGraphicsRunnable(this, 2))

        if (isEditing) {
            graphicItem = intent.getParcelableExtra<Parcelable>("key_event_info") as GraphicItem
            binding.viewPager.post(TextGraphicsRunnable(this, 0))
        } else {
            val item = GraphicItem()
            item.type = 1
            graphicItem = item
            binding.viewPager.postDelayed(TextGraphicsRunnable(this, 1), 500L)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventCenter.unregisterCallback(listenerHolder.value as TextEventHandler)
    }

}
