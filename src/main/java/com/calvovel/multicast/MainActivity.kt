/*
 * Runs the main streaming screen. It holds a three-page pager of video, graphic and audio sources,
 * a hidden settings overlay switched from the bottom navigation, the preview renderer with two
 * crop masks, and the live and record controls. initView and initListener wire the views and
 * collect MainViewModel flows in lifecycleScope, so the UI follows view-model state. A camera
 * choice goes through eventViewModel's channel into toggleOrientation, which swaps between a
 * portrait overview and a landscape full-screen editor and binds the chosen DeviceBundle's crop
 * and detection state through bindDeviceBundle. Graphic overlays are paired views in
 * frameContainer and overlayContainer keyed by uuid, and saveScreenshot renders overlayContainer
 * to a PNG.
 */
package com.calvovel.multicast

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import clock.ClockIdGenerator
import com.bumptech.glide.c_2
import com.calvovel.emffmpegcommon.components.NativeGraphicItem
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityMainBinding
import com.calvovel.multicast.service.MemoryListeningService
import com.calvovel.multicast.ui.activity.LiveActivity
import app.main.MainActivityActions
import app.main.MainClickListener
import app.observers.LifecycleHelper
import app.main.RecordStateCoroutine
import com.calvovel.multicast.ui.features.main.RecordUiState
import ui.util.ViewModelProviderSource
import app.main.UpdateListStateCoroutine
import com.calvovel.multicast.ui.features.main.LiveState2
import app.main.DeviceStateCoroutine
import app.main.ActivityEventHandler
import app.main.GraphicItemUpdateTask
import app.main.UpdateViewModel
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
import com.calvovel.multicast.ui.dialog.PushErrorConfirmDialog
import com.calvovel.multicast.ui.features.main.MainViewModel
import com.calvovel.multicast.ui.features.main.RecordIntent
import com.calvovel.multicast.ui.features.main.RecordStart
import com.calvovel.multicast.ui.features.main.RecordStop
import com.calvovel.multicast.ui.features.main.platforms
import com.calvovel.multicast.ui.features.main.pushError
import com.calvovel.multicast.ui.features.main.startPush
import com.calvovel.multicast.ui.features.main.ViewEffect
import com.calvovel.multicast.ui.features.main.UiState
import com.calvovel.multicast.ui.features.main.dialog.TransitionDurationSettingsPopupWindow
import com.calvovel.multicast.ui.fragment.AudioSourceFragment
import com.calvovel.multicast.ui.fragment.GraphicSourceFragment
import com.calvovel.multicast.ui.fragment.SettingsFragment
import com.calvovel.multicast.ui.fragment.VideoSourceFragment
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceManager
import com.calvovel.multicast.ui.jni.SourcesManager
import com.tencent.bugly.crashreport.CrashReport
import filter.FilterManager
import graphic.GraphicItemManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import logconfig.LogServerConfig
import logserver.LogDispatcher
import logserver.LogServerCallback
import logserver.LogServerListener
import logserver.LogServerManager
import main.MainEventViewModel
import app.audio.source.LivePlatformIconAdapter
import record.RecordStateNotifier
import face.tracking.FaceTracker
import util.BaseUtil
import app.auth.EventBus
import app.auth.EventCallback
import app.ui.ServerStateHandler
import app.network.SecureConnectTask
import app.auth.ToastUtil
import app.seekbar.util.GraphicView
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Face tracker for the bundle last bound by bindDeviceBundle; each bind stops the previous
     * tracker before replacing it, and ON_DESTROY stops the current one.
     */
    @JvmField var mediaProcessor: FaceTracker? = null

    /**
     * Pager position taken from the chosen bottom-navigation item's order; onResume reapplies it,
     * and the settings item never changes it, so the last source page stays underneath the
     * overlay.
     */
    private var currentPage = 0

    @JvmField var isInitialized = false

    private var isReady = false

    /** True while the camera-disconnected dialog is up, so that a second one is not shown over it. */
    @JvmField var isMenuVisible = false

    /**
     * Scoped to this activity; its events channel carries the DeviceBundle tapped on the video
     * page to toggleOrientation.
     */
    private val eventViewModel: MainEventViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    /**
     * Request code passed with the runtime permission request posted from initView.
     */
    @JvmField val requestCode = 102
    /**
     * Asset paths of the overlay fonts; toNativeGraphicItem picks one by fontStyle and copies it
     * under the external files directory when it is not there yet.
     */
    private val regularFontPath = "fontfile/Roboto-Regular.ttf"
    private val italicFontPath = "fontfile/Roboto-Italic.ttf"
    private val boldFontPath = "fontfile/Roboto-Bold.ttf"
    /**
     * Lazy because cacheDir needs the activity's base context, which is not attached while fields
     * are initialised.
     */
    val screenshotPath by lazy {
        "$cacheDir/Screenshot/screenshot.png"
    }
    private val serviceHelper by lazy { ServerStateHandler(SecureConnectTask()) }

    /**
     * The setter is private, so only the attach listener in init can swap in another instance.
     */
    var videoSourceFragment = VideoSourceFragment()
        private set

    /**
     * The list order fixes the pager positions: 0 video, 1 graphic, 2 audio. imgEditClickListener
     * relies on position 1, and bottom-navigation orders map straight onto these positions.
     */
    private val pagerFragments = buildList<Fragment> {
        add(videoSourceFragment)
        add(GraphicSourceFragment())
        add(AudioSourceFragment())
    }

    init {
        // After recreation the pager restores its own page fragments, so the video page that
        // attaches is the one the screen shows, not the copy made above.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is VideoSourceFragment) videoSourceFragment = fragment
        }
    }

    /**
     * Exposed as a Lazy, so isInitialized can be checked without building the dialog;
     * loadingDialog delegates to the same instance.
     */
    @JvmField val lazyLoadingDialog = lazy { CustomLoadingDialog(this) }
    private val loadingDialog by lazyLoadingDialog

    /**
     * Popup for transition-duration settings. fifthCheckBox opens it below thirdDivider, and it is
     * dismissed on pause and on every configuration change.
     */
    val transitionPopup by lazy { TransitionDurationSettingsPopupWindow(this, resources.displayMetrics) }

    /**
     * Same pattern as lazyLoadingDialog: one adapter, built on first use and shared through
     * livePlatformIconAdapter by the platforms collector and the recyclerView.
     */
    @JvmField val lazyDeviceListAdapter = lazy { LivePlatformIconAdapter() }
    private val livePlatformIconAdapter by lazyDeviceListAdapter

    /**
     * Shown whenever pushError emits; the listener set in initListener only dismisses it.
     */
    @JvmField val lazyPushErrorDialog = lazy { PushErrorConfirmDialog(this) }
    private val pushErrorDialog by lazyPushErrorDialog

    @JvmField var tempRect = Rect(0, 0, 1, 1)

    /** Set once the crop-area listener is on firstMask; it does not depend on the bound bundle. */
    private var isCropListenerAdded = false

    /** In the app-wide store, shared with the record settings (LanviVexActivity). */
    val mainViewModel: MainViewModel by ViewModelLazy(MainViewModel::class, ViewModelProviderSource(this, 0) as () -> ViewModelStore, { ViewModelProvider.NewInstanceFactory() })

    /** The app-update state (CollectStateCoroutine starts its check). */
    @JvmField val deviceViewModel = viewModels<UpdateViewModel> { UpdateViewModel.DEFAULT_FACTORY }

    @JvmField val cropRectBuffer = RectF()

    /**
     * Relative crop covering the whole frame, with coordinates as fractions from 0 to 1. It is the
     * default when a camera has no saved cropRect and the reset value of firstCheckBox.
     */
    @JvmField val fullCropRect = RectF(0f, 0f, 1f, 1f)

    /**
     * Jumps to page 1, the graphic source page, without animation, whichever item was tapped.
     */
    val imgEditClickListener: (GraphicItem) -> Unit = {
        binding.viewPager.setCurrentItem(1, false)
    }

    /**
     * Removes only the frameContainer view tagged with the item's uuid; when no view has that tag,
     * the safe call does nothing.
     */
    val imgDeleteClickListener: (GraphicItem) -> Unit = { item ->
        binding.frameContainer.findViewWithTag<View>(item.uuid)?.let {
            binding.frameContainer.removeView(it)
        }
    }

    /**
     * Re-renders the screenshot after an item is dragged, so the saved PNG follows the new
     * position.
     */
    val positionChangedListener: (GraphicItem) -> Unit = {
        saveScreenshot()
    }

    /**
     * Lazy, so the same callback instance is registered in initListener and unregistered in
     * onDestroy; each event is handled by a new ActivityEventHandler.
     */
    private val eventListener by lazy {
        object : EventCallback {
            override fun onEvent(intent: Intent, eventId: Int) {
                ActivityEventHandler(this@MainActivity).onEvent(intent, eventId)
            }
        }
    }

    /**
     * Every launchIn here uses lifecycleScope, so all these collectors stop when the activity is
     * destroyed.
     */
    override fun initListener() {
        // catch sits below onEach, so an exception thrown by toggleOrientation is caught here and
        // completes this flow instead of reaching lifecycleScope.
        eventViewModel.events.receiveAsFlow()
            .onEach { toggleOrientation(it) }
            .catch { }
            .launchIn(lifecycleScope)

        // A null selection leaves the current mask binding as it is.
        mainViewModel.selectedBundle
            .onEach { if (it != null) bindDeviceBundle(it) }
            .onEach { }
            .launchIn(lifecycleScope)

        // The live button's live state and time and the live group; collected before the icon
        // list below, which then shows the chosen platforms while not live.
        mainViewModel.streamState
            .onEach(UpdateListStateCoroutine(this, null) as suspend (LiveState2) -> Unit)
            .launchIn(lifecycleScope)

        // Replaces the platform icons shown in the horizontal recyclerView.
        mainViewModel.platforms
            .onEach { livePlatformIconAdapter.submitList(it) }
            .launchIn(lifecycleScope)

        mainViewModel.pushError
            .onEach { pushErrorDialog.show() }
            .launchIn(lifecycleScope)

        // Shows or hides the control bar as the box is checked or unchecked.
        binding.fourthCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.controlBar.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // Live button clicks run MainActivityActions with case 3; the record button below uses
        // case 4.
        c_2.A(binding.liveButton) {
            MainActivityActions(this, 3).invoke()
        }

        // Both this receiver registration and the callback registration are undone in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(EventBus.eventBusLazy.value as BroadcastReceiver, IntentFilter("action_event_deliver"))
        EventBus.registerCallback(eventListener)

        c_2.A(binding.recordButton) {
            MainActivityActions(this, 4).invoke()
        }

        // Returning false leaves every touch to the list's own scrolling and click handling.
        binding.recyclerView.setOnTouchListener { _, _ -> false }

        pushErrorDialog.listener = { pushErrorDialog.dismiss() }

        // A tap on any platform icon acts as a tap on the live button.
        livePlatformIconAdapter.onItemClick = { binding.liveButton.performClick() }

        // Resets the crop to the full frame, and switches the auto-director on or off.
        binding.firstCheckBox.setOnClickListener {
            // Runs before MainClickListener case 1, so the mask is back at the full frame by the
            // time that handler runs.
            binding.firstMask.setCurRectRelative(fullCropRect)
            MainClickListener(this, 1).onClick(it)
        }
        binding.dimmerOverlay.setOnClickListener(MainClickListener(this, 0))
        binding.firstMask.setOnClickListener(MainClickListener(this, 2))
        binding.secondMask.setOnClickListener(MainClickListener(this, 3))
        // Applies the zoom and transition preferences to the masks and follows their changes.
        lifecycle.addObserver(LifecycleHelper(this, 3))
    }

    /**
     * Sets portrait before anything else, which gives toggleOrientation a known starting
     * orientation for its first flip.
     */
    override fun initView() {
        // When recording ends, the view model's recording flag is cleared.
        RecordStateNotifier.onRecordStopped = {
            mainViewModel.setRecordingActive(false)
        }

        val permissions = ArrayList<String>()
        binding.bottomNavigation.postDelayed({
            if (permissions.isNotEmpty()) {
                ActivityCompat.requestPermissions(this, permissions.toTypedArray(), requestCode)
            }
        }, 1000L)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // After recreation the fragment manager already holds the tagged settings fragment, so it
        // is reused and not added twice; otherwise a new one is added hidden over the pager.
        var settingsFragment = supportFragmentManager.findFragmentByTag("SettingsFragment")
        if (settingsFragment == null) {
            settingsFragment = SettingsFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.overlay_container, settingsFragment, "SettingsFragment")
                .hide(settingsFragment)
                .commit()
        }

        // Keeps all three pages alive and turns off swiping, so only the bottom navigation changes
        // the page.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = pagerFragments.size

            // Hands out the prebuilt instances in pagerFragments order.
            override fun createFragment(position: Int): Fragment = pagerFragments[position]
        }

        // A null tint list shows the menu icons in their own colours.
        binding.bottomNavigation.itemIconTintList = null

        // The settings item only shows the overlay and keeps currentPage. Any other item hides it
        // and moves the pager to the item's order, so order 2 shows AudioSourceFragment. Returning
        // true marks the item selected.
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            val transaction = supportFragmentManager.beginTransaction()
            if (menuItem.itemId == R.id.menu_settings2) {
                settingsFragment?.let { transaction.show(it) }
            } else {
                settingsFragment?.let { transaction.hide(it) }
                currentPage = menuItem.order
                binding.viewPager.setCurrentItem(currentPage, false)
            }
            transaction.commit()
            true
        }

        // Sorted by id, so views are added, and drawn, in id order with higher ids on top.
        val graphicItems = GraphicItemManager.getGraphicItems()
        graphicItems.sortBy { it.id }

        // Only selected items get views; when none are selected, no screenshot is scheduled.
        val shownItems = graphicItems.filter { it.selected }
        if (shownItems.isNotEmpty()) {
            for (item in shownItems) {
                val view = GraphicView(this, item)
                val uuid = item.uuid
                view.tag = uuid
                binding.frameContainer.addView(view)

                view.onImgEditClickListener = { imgEditClickListener(it.graphicItem) }
                view.onImgDeleteClickListener = { imgDeleteClickListener(it.graphicItem) }
                // The second argument of the position callback is ignored.
                view.onPositionChangedListener = { item, _ -> positionChangedListener(item) }

                // Non-clock items get a tool-less copy in overlayContainer with the same uuid tag.
                // onGraphicItemRemoved relies on that tag to remove both. Clock items get no copy,
                // only a delayed refresh.
                if (item.type != 3) {
                    view.updateView()
                    view.copyView().also {
                        it.hasTools = false
                        it.setIsForScreenShot(true)
                        it.tag = uuid
                        binding.overlayContainer.addView(it)
                        it.updateView()
                    }
                    continue
                }
                // clock items are refreshed after the first layout
                binding.frameContainer.postDelayed({
                    view.updateView()
                }, 1500L)
            }

            // One screenshot, taken once, covers all the copies added to overlayContainer in the
            // loop.
            binding.controlBar.postDelayed({
                saveScreenshot()
            }, 3000L)
        }

        // Checking opens the transition popup under thirdDivider; unchecking closes it.
        binding.fifthCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                transitionPopup.showAsDropDown(binding.thirdDivider)
            } else {
                transitionPopup.dismiss()
            }
        }
        // Takes the same path as a thumbnail tap, using the selected bundle. With no selection the
        // bundle is null, and only the layout, controls and crop box change.
        binding.imageButton.setOnClickListener {
            toggleOrientation(DeviceManager.getSelectedBundle())
        }

        // Closes the popup on pause so it does not outlive the visible window.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                transitionPopup.dismiss()
            }
        })

        // Any device change redraws the whole video page list.
        DeviceManager.deviceLiveData.observer(this) {
            videoSourceFragment.adapter.notifyDataSetChanged()
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.recyclerView.adapter = livePlatformIconAdapter

        mainViewModel.isLiving
            .onEach { binding.liveButton.isSelected = it }
            .launchIn(lifecycleScope)

        // The live events turn the cameras' live state on and off and show the push errors.
        mainViewModel.eventFlow
            .onEach(DeviceStateCoroutine(this, null) as suspend (UiState) -> Unit)
            .launchIn(lifecycleScope)

        mainViewModel.recordState
            .onEach(RecordStateCoroutine(this, null) as suspend (RecordUiState) -> Unit)
            .launchIn(lifecycleScope)

        // startRecordResult goes to handleMainState and stopRecordResult to handleServiceState.
        mainViewModel.startRecordResult
            .onEach { handleMainState(it) }
            .launchIn(lifecycleScope)

        mainViewModel.stopRecordResult
            .onEach { handleServiceState(it) }
            .launchIn(lifecycleScope)

        // flowWithLifecycle runs collection only while the activity is at least STARTED and
        // restarts it when the activity starts again.
        mainViewModel.loading
            .onEach { show ->
                if (show) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
            .flowWithLifecycle(lifecycle)
            .launchIn(lifecycleScope)
    }

    companion object {

        const val DEFAULT_STATE = 0

        /**
         * Extensions inside the companion, so they can reach the activity's private
         * members.
         */
        fun MainActivity.handleMainState(
            state: RecordIntent,
        ) = when (state) {
            is RecordStop -> {
                // RecordStop starts MemoryListeningService, refreshes the video list and marks
                // recording as active; RecordStart only shows the will-stop-any-record message.
                startService(Intent(this, MemoryListeningService::class.java))
                videoSourceFragment.adapter.notifyDataSetChanged()
                mainViewModel.setRecordingActive(true)
            }

            is RecordStart -> {
                ToastUtil.showErrorText(
                    getString(R.string.sourcemanager__will_stop_any_record)
                )
            }
        }

        /**
         * ViewEffect.RecordStart reverses handleMainState's RecordStop branch: the list is
         * refreshed, the recording flag is cleared and MemoryListeningService is stopped.
         * ViewEffect.RecordStop does nothing.
         */
        fun MainActivity.handleServiceState(
            state: ViewEffect,
        ) = when (state) {
            is ViewEffect.RecordStart -> {
                videoSourceFragment.adapter.notifyDataSetChanged()
                mainViewModel.setRecordingActive(false)
                stopService(Intent(this, MemoryListeningService::class.java))
            }

            is ViewEffect.RecordStop -> {

            }
        }

        private fun MainActivity.bindDeviceBundle(bundle: DeviceBundle) {
            binding.firstMask.visibility = View.VISIBLE
            binding.secondMask.visibility = View.INVISIBLE
            binding.secondMask.setDrawEnable(false)

            // Stops any mask motion and replaces the previous bundle's transition listener with a
            // no-op, so moving the mask to this bundle's rect below cannot write into the old
            // bundle's cropRect.
            binding.firstMask.stopMoving()
            binding.firstMask.setTransitionEndOrAbortListener { }

            binding.secondCheckBox.setOnCheckedChangeListener { _, isChecked ->
                bundle.cameraDevice.isCropping = isChecked
            }

            // A no-op listener while the detection box is set from the bundle, so setting it does
            // not store isDetecting or start or stop tracking. The real listener is set further
            // down, and detection is then started explicitly at the end.
            binding.thirdCheckBox.setOnCheckedChangeListener { _, _ -> }

            mediaProcessor?.stopDetect { }
            // A new tracker for each bind, built on the bundle's mediaPlayer.
            mediaProcessor = FaceTracker(bundle.mediaPlayer)

            binding.secondCheckBox.isChecked = bundle.cameraDevice.isCropping
            binding.thirdCheckBox.isChecked = bundle.cameraDevice.isDetecting
            // A camera with no saved crop shows the full frame.
            binding.firstMask.setCurRectRelative(bundle.cameraDevice.cropRect ?: fullCropRect)
            if (!isCropListenerAdded) {
                isCropListenerAdded = true
                binding.firstMask.listeners.add {
                    binding.rendererView.setCropAreaRelative(it)
                }
            }

            // The bundle's cropRect is updated only when a mask transition ends or is aborted, not
            // while the mask is moving.
            binding.firstMask.setTransitionEndOrAbortListener {
                bundle.cameraDevice.cropRect = binding.firstMask.curRectRelative
            }

            mediaProcessor?.run {
                onResult = { }
                onStart = { binding.firstMask.postInvalidate() }
                onUpdate = { }
                // Unchecking the box when tracking finishes runs the detection listener below,
                // which clears isDetecting and calls stopDetect.
                onFinish = { binding.thirdCheckBox.isChecked = false }
            }

            binding.thirdCheckBox.setOnCheckedChangeListener { _, isChecked ->
                bundle.cameraDevice.isDetecting = isChecked
                if (isChecked) {
                    mediaProcessor?.startDetect { }
                } else {
                    mediaProcessor?.stopDetect { }
                }
            }

            // A click, not a check change, switches mask drawing, so setting isChecked in code
            // above leaves drawing unchanged.
            binding.secondCheckBox.setOnClickListener {
                binding.firstMask.setDrawEnable(binding.secondCheckBox.isChecked)
            }

            // Resumes tracking for a camera that was detecting before it was rebound.
            if (bundle.cameraDevice.isDetecting) {
                mediaProcessor?.startDetect { }
            }
        }
    }

    override fun initData() {
        // Stops face tracking when the activity is destroyed.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                mediaProcessor?.stopDetect { }
            }
        })

        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

        // Makes ClockIdGenerator.nextId exceed every stored clock item id. With nextId 5 and clock
        // ids 3 and 8, maxId becomes 8 and nextId becomes 9; with nextId 10 it becomes 11.
        val graphicItems = GraphicItemManager.getGraphicItems()

        if (graphicItems.size > 0) {
            if (graphicItems.find { it.type == 3 } != null) {
                var maxId = ClockIdGenerator.nextId
                graphicItems.filter { it.type == 3 }.forEach {
                    maxId = max(maxId, it.id)
                }
                ClockIdGenerator.nextId = maxId + 1
            }
        }

        DeviceManager.deviceLiveData.observer(this) {
            isReady = true
        }

        // A config is created only when the manager has none. Its dispatcher is a process-wide
        // singleton built under LOCK with a check on both sides of the lock, so concurrent callers
        // build at most one.
        val logServerManager = LogServerManager.getInstance()
        val logServerCallback = LogServerCallback()
        if (logServerManager.config == null) {
            val newConfig = LogServerConfig()
            newConfig.enabled = false
            newConfig.listener = LogServerListener(newConfig)
            if (LogDispatcher.instance == null) {
                synchronized(LogDispatcher.LOCK) {
                    if (LogDispatcher.instance == null) {
                        LogDispatcher.instance = LogDispatcher()
                    }
                }
            }
            newConfig.dispatcher = LogDispatcher.instance
            logServerManager.config = newConfig
        }
        val config = logServerManager.config
        // Every launch then enables the config and sets its host and callback, overwriting earlier
        // values.
        config.enabled = true
        config.host = LogServerConfig.hostSetting()
        config.callback = logServerCallback
        val listener = config.listener
        val dispatcher = config.dispatcher
        // The listener is added at most once per dispatcher; onDestroy removes it again.
        if (dispatcher.listeners == null) {
            dispatcher.listeners = ArrayList()
        }
        if (!dispatcher.listeners.contains(listener) && listener != null) {
            dispatcher.listeners.add(listener)
        }
    }

    /**
     * Renders overlayContainer, which holds the tool-less copies of the overlays, into an ARGB
     * bitmap and writes it as a PNG to screenshotPath.
     */
    fun saveScreenshot() {
        val bottomView: View = binding.overlayContainer

        bottomView.isDrawingCacheEnabled = true
        bottomView.buildDrawingCache()

        // createBitmap throws when width or height is zero. This method must therefore run only
        // after overlayContainer has been laid out, which is why the callers in initView post it with a
        // delay.
        val bmp = Bitmap.createBitmap(bottomView.width, bottomView.height, Bitmap.Config.ARGB_8888)

        bottomView.draw(Canvas(bmp))
        bottomView.destroyDrawingCache()
        bottomView.isDrawingCacheEnabled = false

        // Creates the Screenshot folder under cacheDir on first use and deletes any earlier file,
        // so each PNG is written fresh.
        val screenshot = File(screenshotPath)
        val parent = screenshot.parent
        if (parent != null) {
            val dir = File(parent)
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }

        screenshot.delete()

        val stream = FileOutputStream(screenshot)
        // PNG is lossless, so the quality argument of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.close()
    }

    /**
     * Copies a GraphicItem into a NativeGraphicItem field by field. Colours are parsed through
     * BaseUtil.parseColor, and the font file path is resolved from fontStyle.
     */
    fun toNativeGraphicItem(item: GraphicItem): NativeGraphicItem {
        val nativeItem = NativeGraphicItem()
        nativeItem.setId(item.id)
        nativeItem.setUuid(item.uuid)
        nativeItem.setType(item.type)
        nativeItem.setBgMode(item.bgMode)
        nativeItem.setImgPath(item.imgPath)
        nativeItem.setText(item.text)
        nativeItem.setBgColor(BaseUtil.parseColor(item.bgColor))
        nativeItem.setFontColor(BaseUtil.parseColor(item.fontColor))
        nativeItem.setFontStrokeWidth(item.fontStrokeWidth)
        nativeItem.setFontStyle(item.fontStyle)
        nativeItem.setTextAnim(item.textAnim)
        nativeItem.setPosition(item.position)
        // 1 is bold and 2 is italic; 0 and any other value fall back to regular.
        val fontName = when (item.fontStyle) {
            0 -> regularFontPath
            1 -> boldFontPath
            2 -> italicFontPath
            else -> regularFontPath
        }
        val fontpath = getExternalFilesDir(null)?.absolutePath + File.separator + fontName
        var fontFilePath = fontpath
        // The font asset is copied out only once, and later calls find the file. If copying fails,
        // the native item gets an empty path.
        if (!File(fontFilePath).exists()) {
            if (!BaseUtil.copyAssets(this, fontName, fontpath)) {
                fontFilePath = ""
            }
        }
        nativeItem.setFontFilePath(fontFilePath)
        nativeItem.setX(item.x)
        nativeItem.setY(item.y)
        nativeItem.setWidth(item.width)
        nativeItem.setHeight(item.height)
        nativeItem.setMediaHandle(item.createdTime)
        // Throws IllegalStateException when c_2.l is false, before the resolution preference is
        // read; the same check comes before each preference read in onActivityResult.
        if (!c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        // The resolution index defaults to 1 when the key is missing.
        nativeItem.setGraphicResolution(c_2.l().getInt("pref_key_input_quality_index", 1))
        return nativeItem
    }

    /**
     * Reads the removed item from key_event_info, then removes the first view tagged with its uuid
     * from frameContainer and then from overlayContainer.
     */
    fun onGraphicItemRemoved(intent: Intent) {
        // The cast throws if the extra is missing or is not a GraphicItem.
        val item = intent.getParcelableExtra<Parcelable>("key_event_info") as GraphicItem

        var frameChild: View? = null
        var i = 0
        val uuid = item.uuid
        while (i < binding.frameContainer.childCount) {
            val child = binding.frameContainer.getChildAt(i)
            if (child.tag.equals(uuid)) {
                frameChild = child
                break
            }
            i++
        }
        binding.frameContainer.removeView(frameChild)

        var ctlChild: View? = null
        i = 0
        while (i < binding.overlayContainer.childCount) {
            val child = binding.overlayContainer.getChildAt(i)
            if (child.tag.equals(uuid)) {
                ctlChild = child
                break
            }
            i++
        }
        binding.overlayContainer.removeView(ctlChild)
        // Non-clock items have their native filter deleted after 2 s and the topmost overlay left
        // re-added; clock items are removed from the filters by id.
        if (item.type != 3) {
            binding.overlayContainer.postDelayed(GraphicItemUpdateTask(this, item, 0), 2000L)
        } else {
            FilterManager.getInstance().deleteFilter(item.id)
        }
    }

    /**
     * A tap on a camera's thumbnail on the video page: the camera goes to the events channel,
     * whose collector shows it full screen (toggleOrientation).
     */
    fun selectMainDevice(bundle: DeviceBundle) {
        eventViewModel.events.trySend(bundle)
    }

    /**
     * Flips between the two fixed orientations and leaves any other requestedOrientation alone.
     * Portrait to landscape opens the full-screen editor for bundle; landscape to portrait returns
     * to the overview and ignores bundle.
     */
    fun toggleOrientation(bundle: DeviceBundle?) {
        when (requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // Portrait: the renderer spans the width below control_bar.
                val contentParams = binding.rendererView.layoutParams as ConstraintLayout.LayoutParams
                contentParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                contentParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                contentParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                contentParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                contentParams.topToBottom = R.id.control_bar
                // While live, the renderer is pinned to the top of the content layout with dp
                // margins turned into pixels by density, for example 7 dp at density 3 gives 21
                // px.
                if (SourcesManager.isLiving()) {
                    val rendererParams = binding.rendererView.layoutParams as ConstraintLayout.LayoutParams
                    rendererParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                    rendererParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    rendererParams.topToTop = binding.contentLayout.id
                    rendererParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    rendererParams.topMargin = (7f * resources.displayMetrics.density).toInt()
                    rendererParams.rightMargin = (16f * resources.displayMetrics.density).toInt()
                    binding.rendererView.layoutParams = rendererParams
                }

                binding.thirdCheckBox.visibility = View.GONE
                binding.bottomNavigation.visibility = View.VISIBLE
                binding.group.visibility = View.GONE
                binding.firstMask.setDrawEnable(false)
                // Whatever was shown in landscape, the selected bundle becomes the main target
                // again and is rebound to firstMask.
                val selectedBundle = DeviceManager.getSelectedBundle()
                selectedBundle?.mediaPlayer?.switchAsMainTarget()
                if (selectedBundle != null) {
                    bindDeviceBundle(selectedBundle)
                }

                // With cropping on, the mask's current rect becomes the selected camera's crop and
                // is applied to the preview.
                if (binding.secondCheckBox.isChecked) {
                    val rect = binding.firstMask.curRectRelative

                    DeviceManager.getSelectedBundle()?.cameraDevice?.cropRect = rect
                    binding.rendererView.setCropAreaRelative(rect)
                    binding.fifthCheckBox.visibility = View.INVISIBLE
                }
            }

            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                // Landscape: the renderer fills the parent.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                val contentParams = binding.rendererView.layoutParams as ConstraintLayout.LayoutParams
                contentParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                contentParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                contentParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                contentParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                contentParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                if (SourcesManager.isLiving()) {
                    val rendererParams = binding.rendererView.layoutParams as ConstraintLayout.LayoutParams
                    rendererParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    rendererParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    rendererParams.topToTop = binding.contentLayout.id
                    rendererParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    rendererParams.topMargin = (16f * resources.displayMetrics.density).toInt()
                    binding.rendererView.layoutParams = rendererParams
                }

                binding.thirdCheckBox.visibility = View.VISIBLE
                binding.bottomNavigation.visibility = View.GONE
                binding.group.visibility = View.VISIBLE
                binding.firstMask.setDrawEnable(true)
                // The preview crop is reset to the full frame, so the whole picture stays visible
                // while the mask marks the crop.
                binding.rendererView.setCropAreaRelative(RectF(0f, 0f, 1f, 1f))
                bundle?.mediaPlayer?.switchAsMainTarget()

                val t = fullCropRect

                bundle?.let {
                    // The selected bundle is edited with firstMask and face tracking. Any other
                    // bundle uses secondMask and only stores isDetecting, without starting a
                    // tracker.
                    if (DeviceManager.getSelectedBundle() == bundle) {
                        bindDeviceBundle(bundle)
                    } else {
                        binding.firstMask.visibility = View.INVISIBLE
                        binding.secondMask.visibility = View.VISIBLE
                        binding.secondMask.setDrawEnable(true)
                        binding.secondCheckBox.setOnCheckedChangeListener { _, isChecked ->
                            bundle.cameraDevice.isCropping = isChecked
                        }
                        binding.thirdCheckBox.setOnCheckedChangeListener { _, _ -> }
                        binding.secondCheckBox.isChecked = bundle.cameraDevice.isCropping
                        binding.thirdCheckBox.isChecked = bundle.cameraDevice.isDetecting
                        binding.secondMask
                            .setCurRectRelative(bundle.cameraDevice.cropRect ?: t)

                        binding.secondMask
                            .setTransitionEndOrAbortListener {
                                bundle.cameraDevice.cropRect = binding.secondMask.curRectRelative
                            }

                        binding.thirdCheckBox.setOnCheckedChangeListener { _, isChecked ->
                            bundle.cameraDevice.isDetecting = isChecked
                        }
                        binding.secondCheckBox.setOnClickListener {
                            binding.secondMask.setDrawEnable(binding.secondCheckBox.isChecked)
                        }
                    }
                }

                // RectF equality compares coordinates, so any firstMask rect other than 0,0,1,1
                // checks the crop box.
                if (binding.firstMask.curRectRelative != t) {
                    binding.secondCheckBox.isChecked = true
                }
            }
        }
    }

    /**
     * Acts only on LiveActivity's RESULT_CODE_LIVE result: it starts pushes for the returned list
     * and may start recording.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != LiveActivity.RESULT_CODE_LIVE) return

        // A missing or wrongly typed list becomes empty, which skips pushing.
        val pushBeanList = (data?.getSerializableExtra("intent_key_push_bean_list")
                as? ArrayList<*>) ?: ArrayList<Any>()

        if (!c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        val isRecordToDevice = c_2.l().getBoolean("pref_key_is_record_to_device", true)
        if (!c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        val isRecordToCameraDevice = c_2.l().getBoolean("pref_key_is_record_to_camera_device", true)
        val isOpenRecord = data?.getBooleanExtra("intent_key_is_open_record", false) ?: false

        if (pushBeanList.isNotEmpty()) {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifiManager =
                applicationContext.getSystemService(WIFI_SERVICE) as WifiManager?
            val activeInfo = cm.activeNetworkInfo

            // Pushing needs a WifiManager and either Wi-Fi enabled or, with Wi-Fi off, another
            // connected active network. Otherwise the error toast shows and the loading dialog
            // closes.
            if ((wifiManager != null && activeInfo != null && activeInfo.isConnected &&
                        !wifiManager.isWifiEnabled)
                || (wifiManager != null && wifiManager.isWifiEnabled)
            ) {
                if (!c_2.l) {
                    throw IllegalStateException("get err: has not inited")
                }
                // The stored index is inverted: index 1 gives quality 3 and index 0 gives 4.
                val pushQuality = 4 - c_2.l().getInt("pref_key_push_quality_index", 1)

                mainViewModel.startPush(pushBeanList, pushQuality)
            } else {
                val msg = resources.getString(R.string.alb__please_check_your_wifi_settings_connectivity)
                ToastUtil.showErrorText(msg)
                loadingDialog.dismiss()
            }
        }

        if (isOpenRecord) {
            // Recording starts only when nothing is recording yet. With the camera-device
            // preference false, the first filter drops every bundle and leaves an empty list;
            // otherwise only bundles with an SD card are passed.
            if (!SourcesManager.isAnyCameraRecording() && !SourcesManager.isRecording()) {
                val devices = DeviceManager.getDeviceBundles()
                    .filter { isRecordToCameraDevice }
                    .filter { it.cameraDevice.deviceState.sdExisted }
                    .toList()
                mainViewModel.startRecord(devices, isRecordToDevice)
            }
        }
    }

    /**
     * Landscape hides the control bar and overlays and goes full screen; portrait restores them.
     * Unchecking fifthCheckBox runs its listener, and the explicit dismiss closes the popup in
     * either case.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横屏
            binding.controlBar.visibility = View.GONE
            binding.frameContainer.visibility = View.GONE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            binding.controlBar.visibility = View.VISIBLE
            binding.frameContainer.visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        binding.fifthCheckBox.isChecked = false
        transitionPopup.dismiss()
    }

    /**
     * Undoes the registrations made in initListener and initData and releases serviceHelper.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregisterCallback(eventListener)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(EventBus.eventBusLazy.value as BroadcastReceiver)

        serviceHelper.release()

        val config = LogServerManager.getInstance().config
        if (config != null) {
            val listener = config.listener
            val dispatcher = config.dispatcher
            val listeners = dispatcher.listeners
            if (listeners != null && listener != null && listeners.contains(listener)) {
                dispatcher.listeners.remove(listener)
            }
        }
    }

    /**
     * A tracked, uncancelled back press leaves the full-screen editor when in landscape. In
     * portrait it opens the home screen, so the activity is kept, not finished. If that intent
     * throws, it is retried with CATEGORY_DEFAULT added.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking && !event.isCanceled) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                toggleOrientation(null)
            } else {
                try {
                    Intent(Intent.ACTION_MAIN).let {
                        it.addCategory(Intent.CATEGORY_HOME)
                        it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(it)
                    }
                } catch (e: Exception) {
                    Intent(Intent.ACTION_MAIN).let {
                        it.addCategory(Intent.CATEGORY_HOME)
                        it.addCategory(Intent.CATEGORY_DEFAULT)
                        it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(it)
                    }
                }
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Selecting the settings item runs the bottom-navigation listener from initView, so after
        // a restore the settings overlay is shown.
        binding.bottomNavigation.selectedItemId = R.id.menu_settings2
    }

    override fun onResume() {
        super.onResume()
        // Puts the pager back on the last source page chosen from the bottom navigation.
        binding.viewPager.setCurrentItem(currentPage, false)
    }

}
