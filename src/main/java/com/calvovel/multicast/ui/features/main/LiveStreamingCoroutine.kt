/*
 * Retries the native live start every ten seconds while the given scope is active. Once the native
 * call returns a non-empty result, it clears every error flag on the platform beans and publishes
 * a rebuilt stream state. It then reports the RTMP URLs that have no error to updateRtmpErrorState
 * and cancels its own scope, which ends the loop.
 */
package com.calvovel.multicast.ui.features.main

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.calvovel.multicast.ui.jni.SourcesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import app.auth.FormatUtils.joinUrlKey
import com.calvovel.multicast.ui.activity.LiveActivity

internal suspend fun MainViewModel.streamLive(
        scope: CoroutineScope,
        livePlatformBeans: ArrayList<LiveActivity.PushBean>,
        pushSource: Int,
) {
    while (scope.isActive) {
        // The wait is 1000 * 10 milliseconds, and it runs before every attempt, including the
        // first.
        delay(1000 * 10.toLong())
        val result = SourcesManager.startLive(
                livePlatformBeans.toNativePushBeans(),
                pushSource
        )
        // An empty result keeps the loop retrying.
        if (result.isNotEmpty()) {
            // URL and account beans are changed in place, while each platform bean is copied with
            // its own flag cleared.
            _streamState.update { liveState ->
                val liveBeans = liveState.livePlatformBeans.map { bean ->
                    bean.rtmpUrlList.forEach { url ->
                        url.isShowError = false
                    }
                    bean.accountList.forEach { account ->
                        account.isShowError = false
                    }
                    bean.copy(isShowError = false)
                }
                val newState = LiveState2.copy(liveState, 0L,
                        ArrayList(liveBeans), 2
                )
                // Every flag was just cleared, so this list holds every RTMP URL joined with its
                // stream key.
                val rtmpUrls = newState.livePlatformBeans
                        .filter { it.type == LivePlatformBean.TYPE_RTMP }
                        .flatMap { it.rtmpUrlList }
                        .filter { url ->
                            url.isShowError.not()
                        }
                        .map { url ->
                            joinUrlKey(url.url, url.streamKey)
                        }
                this@streamLive.updateRtmpErrorState(rtmpUrls)
                newState
            }
            // Cancelling makes scope.isActive false, so the while condition fails and the loop
            // exits after this pass.
            scope.cancel()
        }
    }
}
