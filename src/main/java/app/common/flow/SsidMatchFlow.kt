package app.common.flow

import app.netstate.DeviceFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * From each list of the phone's networks, the Wi-Fi network named [ssid], or null (as
 * DeviceFlowMapper kind 2); the failure screen waits on it with kind 5.
 */
class SsidMatchFlow(private val upstream: Flow<Any?>, private val ssid: String, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = DeviceFlowMapper(upstream, ssid, 2).collect(collector)
}
