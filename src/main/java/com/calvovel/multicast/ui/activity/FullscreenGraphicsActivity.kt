/*
 * Hosts a full-screen text graphic editor. initData reads an edit position from the intent.
 * initView sets up a pager of setting fragments, restores the passed GraphicItem or creates a new
 * one, and posts GraphicsUpdateTask steps. The EventBus handler registered in initListener is
 * removed in onDestroy.
 */
package com.calvovel.multicast.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityFullscreenGraphicsBinding
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment
import com.calvovel.multicast.ui.fragment.GraphicFontSetFragment
import app.auth.EventBus
import app.ui.binding.GraphicPagerAdapter as FragmentStateAdapter
import app.ui.binding.TabSelectedListener as TabSelectListener
import app.ui.dialog.TextChangeWatcher
import app.monitor.ObjectFactory
import com.calvovel.multicast.ui.activity.GraphicTitleBarListener as TitleBarClickListener
import com.calvovel.multicast.ui.activity.TouchHandler as LayoutUpdateTouchListener

class FullscreenGraphicsActivity : BaseActivity<ActivityFullscreenGraphicsBinding>() {
	@JvmField
	var horizontalMargin: Float = 0f //左右两个边距
	@JvmField
	var verticalMargin: Float = 0f //上下两个边距
	@JvmField
	var textWidth: Float = 0f
	@JvmField
	var textHeight: Float = 0f
	@JvmField
	var containerWidth: Float = 0f
	@JvmField
	var containerHeight: Float = 0f
	lateinit var graphicItem: GraphicItem
	@JvmField
	var isEditing: Boolean = false //是否处于编辑模式
	@JvmField
	var backgroundColor: String = "#FFFFFFFF"
	@JvmField
	var backgroundAlpha: String = "FF"
	@JvmField
	var backgroundType = 0 //背景类型（颜色还是图片）；0=默认颜色
	@JvmField
	var shadowColor: String = "#FF000000"
	@JvmField
	var textAlpha: String = "FF"
	@JvmField
	val strokeWidth: Float = 4f
	/**
	 * Stays -1 for a new graphic. initData treats any value of 0 or more as the item's list index
	 * and switches isEditing on.
	 */
	@JvmField
	var editPosition: Int = -1 //作为列表中的【图文】时，编辑时需要用到，记录列表下标
	
	// The editor's pages: background, font, position.
	val pages = lazy(ObjectFactory(23))

	/**
	 * Built once by lazy, so the instance unregistered in onDestroy is the same one registered in
	 * initListener.
	 */
	val eventListener: FullscreenGraphicsEventHandler by lazy {
		FullscreenGraphicsEventHandler(this)
	}
	
	/**
	 * first throws NoSuchElementException if no attached fragment has exactly this class
	 * (subclasses do not match), so the page must already have been created.
	 */
	fun findBgSetFragment(): GraphicBgSetFragment {
		return supportFragmentManager.fragments.first { it.javaClass == GraphicBgSetFragment::class.java } as GraphicBgSetFragment
	}
	
	fun findFontSetFragment(): GraphicFontSetFragment {
		return supportFragmentManager.fragments.first { it.javaClass == GraphicFontSetFragment::class.java } as GraphicFontSetFragment
	}
	
	/**
	 * true sets a normal typeface and a 5px shadow offset 5px right and down, in opaque black when
	 * shadowColor is empty. false removes the shadow with radius 0.
	 */
	fun applyTextShadow(b: Boolean) {
		if (b) {
			binding.titleText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
			//设置阴影
			if (TextUtils.isEmpty(shadowColor)) {
				binding.titleText.setShadowLayer(5f, 5f, 5f, 0xFF000000.toInt()) //黑色
			} else {
				binding.titleText.setShadowLayer(5f, 5f, 5f, Color.parseColor(shadowColor)) //阴影颜色
			}
			
		} else {
			binding.titleText.setShadowLayer(0f, 0f, 0f, 0)
		}
	}
	
	
	override fun initData() {
		//判断类型, 看看是否在编辑中
		editPosition = intent.getIntExtra("key_graphic_edit_position", -1)
		
		if (editPosition >= 0) {
			isEditing = true
		}
	}
	
	override fun initListener() {
		binding.titleBar.setOnItemClickListener(TitleBarClickListener(0, this))
		binding.searchInput.addTextChangedListener(TextChangeWatcher(5, this))
		binding.searchInput.setOnTouchListener(LayoutUpdateTouchListener(0, this))
		//注册事件监听
		EventBus.registerCallback(eventListener)
	}

	
	override fun initView() {
		//tablayout
		binding.viewPager.offscreenPageLimit = 3
		binding.viewPager.isUserInputEnabled = false
		binding.viewPager.adapter = FragmentStateAdapter(this, supportFragmentManager, lifecycle, 1)
		//设置TabLayout和ViewPager2的联动
		binding.tabLayout.addOnTabSelectedListener(TabSelectListener(this, 1))
		
		binding.contentFrame.post(GraphicsUpdateTask(this, 3))
		
		if (isEditing) {
			// The non-null cast throws if an edit position was given but the item extra is
			// missing.
			graphicItem = intent.getParcelableExtra<GraphicItem>("key_event_info") as GraphicItem
			//初始化界面
			binding.viewPager.postDelayed(GraphicsUpdateTask(this, 0), 10)
		} else {
			graphicItem = GraphicItem()
			graphicItem!!.type = 0
			
			binding.viewPager.postDelayed(GraphicsUpdateTask(this, 1), 500)
		}
		binding.contentFrame.post(GraphicsUpdateTask(this, 2))

	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A restored instance is replaced by a fresh one whose intent has no extras, so its edit
		// position reads as -1 and it starts on a new graphic.
		if (savedInstanceState != null){
			//新开一个
			finish()
			startActivity(Intent(this, FullscreenGraphicsActivity::class.java).apply {})
		}
	}
	
	override fun onDestroy() {
		super.onDestroy()
		//取消事件监听
		EventBus.unregisterCallback(eventListener)
	}

	companion object {
		const val defaultIndex = 0
	}
}
