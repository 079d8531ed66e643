/*
 * Drives a firmware upgrade over the device's socket client for three images, kernel, app and MCU,
 * each given as a version, a URL and an MD5 hash. invoke builds four callbacks on the producer
 * scope and then two handlers. Both handlers share the downloading flag, the time of the last
 * event and one scheduled executor. The message handler is registered as a listener on the client,
 * and the result handler receives the answer to startUpgrade. The scope stays open until its
 * channel closes.
 */
package app.bluetooth2

import app.audio.source.ActionLambda as DeferredAction
import app.audio.source.SourceActionHandler
import device.session.ListenerUpdate as RegisterListenerTask
import device.session.ResultHandler
import device.session.UpgradeMessageHandler
import app.main.DefaultValueProvider
import com.calvovel.multicast.ui.jni.DeviceBundle
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FirmwareUpgradeTask(
    private val bundle: DeviceBundle,
    private val kernelInfo: VersionInfo,
    private val appInfo: VersionInfo,
    private val mcuInfo: VersionInfo,
    private val stateFlow: kotlinx.coroutines.flow.MutableStateFlow<Any?>,
) {
    suspend operator fun invoke(scope: ProducerScope<UpgradeEvent>) {
        val client = bundle.socketClient
        val onReady     = DeferredAction(scope, 9, stateFlow)
        val onPending   = SourceActionHandler(stateFlow, 2, scope)
        val onTimedOut  = DeviceWaitStep(scope, 0)
        val onFailed    = DeviceWaitStep(scope, 1)
        val kernelFile  = kernelInfo.version
        val kernelPath  = kernelInfo.url
        val kernelHash  = kernelInfo.md5
        val appFile     = appInfo.version
        val appPath     = appInfo.url
        val appHash     = appInfo.md5
        val mcuFile     = mcuInfo.version
        val mcuPath     = mcuInfo.url
        val mcuHash     = mcuInfo.md5
        val isDownloading = AtomicBoolean(false)
        val lastEventTime = Ref.LongRef()
        // Set to the start time before either handler exists, so both begin from the same
        // reference.
        lastEventTime.element = System.currentTimeMillis()
        val executor = Executors.newSingleThreadScheduledExecutor()
        val updateMessageHandler = UpgradeMessageHandler(
            lastEventTime,
            isDownloading,
            executor,
            client,
            onFailed,
            onPending,
            onTimedOut
        )
        // Hand the message handler to the client on its own executor.
        val dispatcher = client.owner
        // Registration runs on the dispatcher's executor rather than in the calling coroutine.
        dispatcher.executor.execute(RegisterListenerTask(dispatcher, updateMessageHandler, 1))
        val resultHandler = ResultHandler(
            isDownloading,
            executor,
            client,
            updateMessageHandler,
            onFailed,
            onReady,
            lastEventTime,
            0
        )
        // The nine strings come in kernel, app, MCU order, each as version, URL, hash.
        client.startUpgrade(kernelFile, kernelPath, kernelHash, appFile, appPath, appHash, mcuFile, mcuPath, mcuHash, 3)
            .call(resultHandler)
        scope.awaitClose { DefaultValueProvider(7).invoke() }
    }
}
