/*
 * Hosts the picture-in-picture graphic editor: a two-page tab pager of settings, a renderer
 * previewing the first connected device, and the GraphicItem being built. An edit index in the
 * intent switches the screen to edit mode, where the item is read from the intent; otherwise a new
 * item of type 3 is created. Layout runnables are posted to the views. applyPosition places a
 * renderer inside the container using the margin and size fields.
 */
package com.calvovel.multicast.ui.activity

import android.os.Parcelable
import androidx.recyclerview.widget.b_2
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityPipGraphicsBinding
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.fragment.PipSourceFragment
import com.calvovel.multicast.ui.jni.DeviceManager
import com.calvovel.multicast.ui.jni.MediaPlayer
import com.calvovel.multicast.ui.jni.RendererView
import app.seekbar.util.SwitchSupplier as LazyValueFactory
import app.auth.EventBus as CallbackCenter
import app.ui.binding.GraphicPagerAdapter as TabPagerAdapter
import app.ui.binding.TabSelectedListener as TabSelectionListener
import com.calvovel.multicast.ui.activity.ComponentFactory as PipLazyFactory
import com.calvovel.multicast.ui.activity.PipGraphicsResultListener as PipDeviceCallback

class PipGraphicsActivity : BaseActivity<ActivityPipGraphicsBinding>() {
    lateinit var graphicItem: GraphicItem
    var isEditMode = false
    /**
     * Geometry read by applyPosition. All of these start at 0, and applyPosition uses whatever
     * values they hold when it is called.
     */
    var leftMargin = 0f
    var topMargin = 0f
    var containerWidth = 0f
    var containerHeight = 0f
    var viewWidth = 0f
    var viewHeight = 0f
    var mediaPlayer: MediaPlayer? = null
    val sourceFragment = lazy { PipSourceFragment() }
    val lazyViewModel = lazy(PipLazyFactory(0))
    val lazyEditor = lazy(LazyValueFactory(16, this))
    /**
     * -1 means no edit index was passed.
     */
    var editPosition = -1
    override fun initData() {
        // Any index of 0 or above turns on edit mode. initView reads that flag, so this method has
        // to run before it.
        editPosition = intent.getIntExtra("key_graphic_edit_position", -1)
        if (editPosition >= 0) {
            isEditMode = true
        }
    }

    override fun initListener() {
        // Registered here and unregistered in onDestroy, so the callback is removed when the
        // activity goes away.
        CallbackCenter.registerCallback(deviceListener)
        binding.titleBar.setOnItemClickListener(b_2(7, this))
        // Reading value creates the fragment now if it does not exist yet, and gives it a
        // back-reference to this activity.
        sourceFragment.value.pipActivity = this
    }

    override fun initView() {
        // Keeps both pages alive and disables swiping, so the user cannot change pages by
        // dragging.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = TabPagerAdapter(
            this, supportFragmentManager, lifecycle, 2
        )
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this, 2))

        // The runnables are posted rather than run here, so they execute after this method
        // returns; the container's runnable is queued first.
        binding.frameContainer.post(PipLayoutRunnable(this, 1))
        if (isEditMode) {
            // The extra is cast without a check, so an extra that is missing or not a GraphicItem
            // throws here.
            val item = intent.getParcelableExtra<Parcelable>("key_event_info") as GraphicItem
            graphicItem = item
            binding.viewPager.post(PipLayoutRunnable(this, 0))
        } else {
            graphicItem = GraphicItem().apply {
                type = 3
            }
        }

        // Only the first device bundle is used: it becomes the preview player, and its camera id
        // and native handle are copied into the item. With no devices, the renderer gets no player
        // and mediaPlayer stays null.
        DeviceManager.getDeviceBundles().apply {
            if (isNotEmpty()) {
                binding.rendererView.setCurrentPlayer(this[0].mediaPlayer)
                mediaPlayer = this[0].mediaPlayer
                graphicItem.deviceId = this[0].cameraDevice.cameraId
                graphicItem.createdTime = this[0].mediaPlayer.nativeHandle
            }
        }
    }

    val deviceListener = PipDeviceCallback(this)

    /**
     * Positions 0 to 8 form a 3×3 grid read row by row (top, middle, bottom; each left, center,
     * right). leftMargin is used on both horizontal edges and topMargin on both vertical edges.
     * Take a 1920-wide container, a 480-wide view and a margin of 40: position 2 gives x = 1920 −
     * 480 − 40 = 1400, and position 1 gives x = 960 − 240 = 720. Any other value leaves the view
     * unmoved.
     */
    fun applyPosition(graphicText: RendererView, position: Int) {
        when (position) {
            0 -> {
                graphicText.x = leftMargin
                graphicText.y = topMargin
            }

            1 -> {
                graphicText.x = containerWidth / 2f - viewWidth / 2f
                graphicText.y = topMargin
            }

            2 -> {
                graphicText.x = containerWidth - viewWidth - leftMargin
                graphicText.y = topMargin
            }

            3 -> {
                graphicText.x = leftMargin
                graphicText.y = containerHeight / 2f - viewHeight / 2f
            }

            4 -> {
                graphicText.x = containerWidth / 2f - viewWidth / 2f
                graphicText.y = containerHeight / 2f - viewHeight / 2f
            }

            5 -> {
                graphicText.x = containerWidth - viewWidth - leftMargin
                graphicText.y = containerHeight / 2f - viewHeight / 2f
            }

            6 -> {
                graphicText.x = leftMargin
                graphicText.y = containerHeight - viewHeight - topMargin
            }

            7 -> {
                graphicText.x = containerWidth / 2f - viewWidth / 2f
                graphicText.y = containerHeight - viewHeight - topMargin
            }

            8 -> {
                graphicText.x = containerWidth - viewWidth - leftMargin
                graphicText.y = containerHeight - viewHeight - topMargin
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CallbackCenter.unregisterCallback(deviceListener)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        val `$stable` = 0
    }
}
