/*
 * Sends the bean's video bitrate, size, frame rate and audio settings in one setRecordResolution
 * request, passing the response to a ConnectionResultHandler built on this producer scope.
 */
package com.calvovel.multicast.ui.features.main

import com.calvovel.multicast.connectivity.tcp.model.CommonResp
import com.calvovel.multicast.ui.activity.ConnectionResultHandler
import com.calvovel.multicast.ui.activity.settings.InputQualityActivity.SubResolutionBean
import com.calvovel.multicast.ui.jni.DeviceBundle
import app.main.DefaultValueProvider
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.applyResolutionRoutine(bundle: DeviceBundle, bean: SubResolutionBean) {
    bundle.socketClient.service.setRecordResolution(
        bean.videoBitrate, bean.videoWidth, bean.videoHeight, bean.videoFrameRate, bean.audioBitrate, bean.audioChannelCount
    ).call(ConnectionResultHandler(this, bundle, 1) as (CommonResp) -> Unit)
    // awaitClose suspends until the channel is closed or cancelled, then runs the given block, so
    // the scope given to the handler stays open.
    awaitClose(DefaultValueProvider(7) as () -> Unit)
}
