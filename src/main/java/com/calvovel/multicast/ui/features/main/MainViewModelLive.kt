package com.calvovel.multicast.ui.features.main

import androidx.lifecycle.viewModelScope
import app.auth.FormatUtils
import com.bumptech.glide.c_2
import com.calvovel.emffmpegcommon.components.NativePushBean
import com.calvovel.multicast.ui.activity.LiveActivity
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The live (push) half of MainViewModel: what it needs of LiveActivity's push targets and of the
// saved platforms.

/** Pushes the programme to [pushBeans] (LiveActivity's result) at push quality [quality]. */
@Suppress("UNCHECKED_CAST")
fun MainViewModel.startPush(pushBeans: ArrayList<*>, quality: Int) {
    viewModelScope.launch { startLiveRoutine(pushBeans as ArrayList<LiveActivity.PushBean>, quality) }
}

/** The push targets as the native push engine takes them. */
fun MainViewModel.toNativePushBeans(pushBeans: ArrayList<LiveActivity.PushBean>): Array<NativePushBean> =
    pushBeans.toNativePushBeans()

fun ArrayList<LiveActivity.PushBean>.toNativePushBeans(): Array<NativePushBean> = map { bean ->
    NativePushBean().apply {
        isUsePresetParams = bean.isUsePresetParams
        url = bean.url
        recommandConfBean = bean.recommandConfBean?.let { conf ->
            NativePushBean.NativeRecommandConfBean().apply {
                keyInt = conf.keyInt
                maxVideoBitrate = conf.maxVideoBitrate
                maxAudioBitrate = conf.maxAudioBitrate
                x264Opts = conf.x264Opts
                output = conf.output
                profile = conf.profile
                bFrames = conf.bFrames
                resolutions = conf.resolutions
                maxFps = conf.maxFps
            }
        }
    }
}.toTypedArray()

/**
 * Marks each selected saved RTMP url whose url and key are not among [startedUrls] as in error, and
 * clears the mark of the others.
 */
fun MainViewModel.updateRtmpErrorState(startedUrls: List<String>) {
    if (!c_2.l) {
        throw IllegalStateException("get err: has not inited")
    }
    val json = c_2.l().getString("pref_key_rtmp_url_list", "[]")
    val urls: List<LivePlatformBean.RTMPUrlBean> =
        Gson().fromJson(json, `MainViewModel$updateRtmpPlatformErrorState$livePlatFormBeans$1`().type) ?: return
    urls.forEach { it.isShowError = it.isSelected && !startedUrls.contains(FormatUtils.joinUrlKey(it.url, it.streamKey)) }
    c_2.x(Gson().toJson(urls), "pref_key_rtmp_url_list")
}

/**
 * The platforms chosen for the next push: each platform with a selected account, then one RTMP
 * entry for the selected saved urls.
 */
fun MainViewModel.getSelectedLivePlatformBeans(): List<LivePlatformBean> {
    if (!c_2.l) {
        throw IllegalStateException("get err: has not inited")
    }
    val liveList: List<LivePlatformBean> = Gson().fromJson(
        c_2.l().getString("pref_key_live_item_list", "[]"),
        `MainViewModel$getSelectedLivePlatformBeans$liveList$1`().type,
    ) ?: emptyList()
    val savedUrls: List<LivePlatformBean.RTMPUrlBean> = Gson().fromJson(
        c_2.l().getString("pref_key_rtmp_url_list", "[]"),
        `MainViewModel$getSelectedLivePlatformBeans$rtmpUrlList$1`().type,
    ) ?: emptyList()
    val selected = liveList.filter { platform -> platform.accountList.any { it.isSelected } }.toMutableList()
    val selectedUrls = savedUrls.filter { it.isSelected }
    if (selectedUrls.isNotEmpty()) {
        selected.add(0, LivePlatformBean().apply {
            name = "RTMP"
            id = LivePlatformBean.ID_RTMP
            type = LivePlatformBean.TYPE_RTMP
            imgRes = LivePlatformBean.IMG_ID_RTMP
            smallImgRes = LivePlatformBean.SMALL_IMG_ID_RTMP
            rtmpUrlList.addAll(selectedUrls)
            rtmpCount = selectedUrls.size
            isShowError = selectedUrls.any { it.isShowError }
        })
    }
    return selected
}

/** The platform icons of the main screen: the live targets while live, else the chosen ones. */
val MainViewModel.platforms: Flow<List<LivePlatformBean>>
    get() = streamState.map { if (it.living) it.livePlatformBeans else getSelectedLivePlatformBeans() }

/** Emits when a live target reports a push error. */
val MainViewModel.pushError: Flow<Boolean>
    get() = streamState.map { state -> state.living && state.livePlatformBeans.any { it.isShowError } }
        .distinctUntilChanged().filter { it }

/** Marks the push target [url] in error after a push error; see markLiveUrlError. */
class LiveUrlErrorCoroutine(
    private val viewModel: MainViewModel,
    private val url: String,
    private val pushBeans: ArrayList<LiveActivity.PushBean>,
    private val pushSource: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.markLiveUrlError(scope, url, pushBeans, pushSource)
}
