/*
 * Marks as errored every RTMP URL whose joined address and stream key equal the given URL, and
 * every account whose URL equals it. It then flags each platform bean that now holds an errored
 * entry and publishes a rebuilt stream state. The RTMP URLs that are still free of errors go to
 * updateRtmpErrorState. Afterwards, if exactly one URL or account is selected and no live job is
 * active, it launches streamLive in the given scope and keeps that job in liveJob.
 */
package com.calvovel.multicast.ui.features.main

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.auth.FormatUtils.joinUrlKey
import com.calvovel.multicast.ui.activity.LiveActivity

internal suspend fun MainViewModel.markLiveUrlError(
    scope: CoroutineScope,
    url: String,
    livePlatformBeans: ArrayList<LiveActivity.PushBean>,
    pushSource: Int
) {
    _streamState.update { liveState ->
        val liveBeans = liveState.livePlatformBeans.map { bean ->
            bean.rtmpUrlList.forEach { urlBean ->
                val streamUrl = joinUrlKey(urlBean.url, urlBean.streamKey)
                // Flags are only set here and never cleared, so errors from earlier calls stay
                // marked.
                if (streamUrl == url) {
                    urlBean.isShowError = true
                }
            }
            bean.accountList.forEach { account ->
                if (account.url == url) {
                    account.isShowError = true
                }
            }
            // For example, a bean with one flagged account and only clean URLs still gets
            // isShowError set to true.
            val showError = bean.rtmpUrlList.any { it.isShowError } || bean.accountList.any { it.isShowError }
            bean.copy(isShowError = showError)
        }
        val newState = LiveState2.copy(liveState, 0L,
            ArrayList(liveBeans), 2
        )
        val rtmpUrls = newState.livePlatformBeans
            .filter { it.type == LivePlatformBean.TYPE_RTMP }
            .flatMap { it.rtmpUrlList }
            .filter { urlBean -> urlBean.isShowError.not() }
            .map { urlBean -> joinUrlKey(urlBean.url, urlBean.streamKey) }
        this@markLiveUrlError.updateRtmpErrorState(rtmpUrls)
        newState
    }
    // This reads the state after update has committed and counts the selected URLs and accounts
    // across all platforms.
    val selected = streamState.value.livePlatformBeans
    val selectedCount = selected.flatMap { it.rtmpUrlList }.count { it.isSelected } +
        selected.flatMap { it.accountList }.count { it.isSelected }
    // With two entries selected the count is 2 and no retry starts; a job that is still active
    // also blocks a second launch.
    if (selectedCount == 1 && !(liveJob?.isActive == true)) {
        liveJob = scope.launch { streamLive(this, livePlatformBeans, pushSource) }
    }
}
