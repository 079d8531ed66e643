/*
 * Runs discovery and forwards every discovery state to the collector it is invoked with. Only when
 * the final state is DeviceNotDiscovered does it fall back to BLE. A five-second scan looks for
 * the named device; if found, the connection flow's events are forwarded, and otherwise
 * DeviceNotFound is emitted.
 */
package app.bluetooth2

import app.bluetooth2.UpgradeHost as b_2
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Forwards discovery states; when the device is not discovered, scans for it over BLE
 * and connects to it.
 */
class DeviceScanJob(
    private val host: b_2,
    private val config: ScanConfig,
    private val name: String,
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * The extra parameter is ignored; both constructors build the same job.
     */
    constructor(host: b_2, config: ScanConfig, name: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(host, config, name)

    override suspend fun invoke(p1: FlowCollector<Any?>) = run(p1)

    suspend fun run(collector: FlowCollector<Any?>) {
        val forward = ScanResultCollector(collector)
        // Discovery runs upstream on the IO dispatcher while onEach forwards each state; last()
        // waits for completion and yields the final state, throwing if the flow emits nothing.
        val state = DiscoveryTask(host, config.query).flow()
            .flowOn(Dispatchers.IO)
            .onEach { forward.collect(it) }
            .last()
        if (state !is DeviceNotDiscovered) return

        // On timeout this yields null, and the cancellation stops the BLE scan through
        // BleScanTask's cancellation handler.
        val device = withTimeoutOrNull(5000.milliseconds) { BleScanTask(host, name).run() }
        if (device != null) {
            // The payload of the DeviceNotDiscovered state (smart-cast after the check above) is
            // handed to the connection task.
            val flow = BleConnectTask(host, device, state.payload).flow()
                .timeout(90.seconds)
                // Errors, including the timeout, end the flow and are reported as FailureEvent
                .catch { emit(FailureEvent) }
            collector.emitAll(flow)
        } else {
            collector.emit(DeviceNotFound)
        }
    }
}
