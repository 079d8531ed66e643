/*
 * Coordinates Bluetooth setup for a group of devices, each held as a DeviceSetupState in the
 * shared devices list, and turns their combined state into setup events and commands.
 * resolveSetupState refreshes every connection and classifies the group. provisionDevice builds on
 * that result, pushes saved credentials through configureWifi, and then rechecks the group with
 * categorizeDevices. observeDevices merges the networks the devices report. connectToAccessPoint
 * joins one device through its access point and then brings the other connected devices onto the
 * same network. Credentials that devices accept are written to WifiCredentialStore, so later scans
 * can fill in passwords by SSID.
 */
package com.calvovel.multicast.connectivity.ble.setup

import android.app.Application
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import app.ble.gatt.ApDeviceListCommand
import app.ble.gatt.ApDeviceListCommandB
import provision.ApDeviceMixedCommand
import app.ble.gatt.DeviceConnectedEvent
import app.ble.gatt.DeviceDisconnectedEvent
import app.ble.gatt.DeviceSetupState
import app.ble.gatt.DeviceSetupSuspend
import app.ble.gatt.DeviceCommand
import app.ble.gatt.NoopDeviceCommand
import app.ble.gatt.connection
import app.ble.gatt.MultiDeviceWifiRequest
import app.ble.gatt.NoOpCallback
import provision.ProvisionDeviceConnected
import provision.ProvisionDeviceDisconnected
import app.ble.gatt.ProvisionIdleEvent
import provision.ProvisionIncomplete
import provision.ProvisionNotReady
import app.ble.gatt.ProvisionResultEvent
import app.ble.gatt.ProvisionStartEvent
import app.ble.gatt.ProvisionStatus
import provision.ProvisionSuccess
import provision.ProvisionWifiFailed
import app.ble.gatt.SavedWifiResult
import app.ble.gatt.ScanEvent
import app.ble.gatt.ScanIdleEvent
import app.ble.gatt.ScanResultsAddedEvent
import app.ble.gatt.ScanStartedEvent
import app.ble.gatt.SetupEvent
import app.ble.gatt.WifiArrayCommand
import app.ble.gatt.WifiCommand
import app.ble.gatt.WifiListCommand
import app.ble.gatt.WifiSelectionRequest
import app.devicesetup.coroutines.WifiCredentialStore
import app.devicesetup.coroutines.WifiCredentials

/**
 * Top-level orchestrator for BLE device scanning and Wi-Fi provisioning.
 */
class BleSetupManager(@JvmField val application: Application) {

    /**
     * Every method below reads this list or changes its entries, but nothing in this class adds or
     * removes entries, so callers must fill it before use.
     */
    @JvmField
    val devices = ArrayList<DeviceSetupState>()

    /**
     * Partition the given devices into connected and disconnected ones.
     *
     * @return ProvisionIdleEvent if no connected devices,
     *         ProvisionStartEvent if no disconnected devices,
     *         ProvisionResultEvent for the mixed case.
     */
    suspend fun categorizeDevices(deviceList: List<Mc2Device>): SetupEvent {
        // Each device goes through DeviceSetupSuspend, and each resulting pair is read as a device
        // plus a flag, where true counts as connected. flatMapMerge runs the per-device flows
        // concurrently, so the result order may differ from deviceList.
        val results = deviceList.asFlow()
            .flatMapMerge(transform = DeviceSetupSuspend(2, null) as suspend (Mc2Device) -> Flow<Pair<Mc2Device, Boolean>>)
            .toList()
        val connected = results.filter { it.second }.map { it.first }
        val disconnected = results.filter { !it.second }.map { it.first }

        // All disconnected gives ProvisionStartEvent, all connected gives ProvisionIdleEvent, and
        // a mix gives ProvisionResultEvent with both lists. An empty deviceList also falls through
        // to ProvisionIdleEvent.
        return when {
            connected.isEmpty() && disconnected.isNotEmpty() -> ProvisionStartEvent()
            connected.isNotEmpty() && disconnected.isEmpty() -> ProvisionIdleEvent()
            connected.isNotEmpty() && disconnected.isNotEmpty() -> ProvisionResultEvent(connected, disconnected)
            else -> ProvisionIdleEvent()
        }
    }

    /**
     * Refresh the device states and compute the matching scan event.
     *
     * @return ScanIdleEvent if no device is connected, ScanResultsAddedEvent if mixed,
     *         otherwise an event for the first enabled, unfinished device, or
     *         ScanStartedEvent with all devices.
     */
    suspend fun resolveSetupState(): SetupEvent {
        // coroutineScope returns only after every launched refresh finishes, so the connected
        // flags read next reflect the refreshed state. A refresh that throws cancels the others
        // and propagates out of this method.
        coroutineScope {
            devices.forEach { entry -> launch { entry.connection.refreshState() } }
        }

        val connectedDevices = devices.filter { it.connected }
        val disconnectedDevices = devices.filter { !it.connected }

        // With no devices at all, neither check matches, so an empty list reaches the end and
        // yields ScanStartedEvent with an empty list.
        if (connectedDevices.isEmpty() && disconnectedDevices.isNotEmpty()) {
            return ScanIdleEvent()
        }
        if (connectedDevices.isNotEmpty() && disconnectedDevices.isNotEmpty()) {
            return ScanResultsAddedEvent(
                connectedDevices.map { it.device },
                disconnectedDevices.map { it.device },
            )
        }

        // First enabled device that hasn't finished determines the state
        val firstConnected = devices.firstOrNull { it.device.deviceState.hasAccessPwd && !it.finished }
        // This point is reached only when every device is connected. For example, if device A is
        // finished and device B has hasAccessPwd set with errorMessage "timeout", B is picked and
        // DeviceDisconnectedEvent(B) is returned.
        if (firstConnected != null && firstConnected.errorMessage == null) {
            return DeviceConnectedEvent(firstConnected.device)
        }
        if (firstConnected != null && firstConnected.errorMessage != null) {
            return DeviceDisconnectedEvent(firstConnected.device)
        }

        return ScanStartedEvent(devices.map { it.device })
    }

    /**
     * Provision all devices with the given saved Wi-Fi credentials, after checking
     * the current setup state.
     */
    suspend fun provisionDevice(credentials: WifiCredentials): WifiCommand {
        // Provisioning continues only on ScanStartedEvent, which requires every device to be
        // connected and no unfinished device to have hasAccessPwd.
        val scanEvent = resolveSetupState()
        if (scanEvent is DeviceConnectedEvent) {
            return ProvisionDeviceConnected(scanEvent.device, credentials)
        }
        if (scanEvent is DeviceDisconnectedEvent) {
            return ProvisionDeviceDisconnected(scanEvent.device, credentials)
        }
        if (scanEvent !is ScanStartedEvent) {
            return ProvisionNotReady
        }

        // The bssid is parsed two hex digits at a time, so "a1b2" becomes the bytes 0xA1 and 0xB2,
        // and a non-hex pair makes toInt throw NumberFormatException. An empty password marks the
        // network as unencrypted.
        val wifiItem = WifiItem(
            credentials.ssid,
            credentials.bssid,
            credentials.bssid.chunked(2).map { it.toInt(16).toByte() }.toByteArray(),
            credentials.password.isNotEmpty(),
            false,
            0,
            0,
            credentials.password,
        )
        // Credentials always carry a non-null password, so configureWifi takes its apply path here
        // instead of returning WifiSelectionRequest. Only WifiArrayCommand counts as success,
        // meaning every unfinished device accepted the network.
        val command = configureWifi(wifiItem)
        if (command !is WifiArrayCommand) {
            return ProvisionWifiFailed
        }

        // The devices are rechecked through categorizeDevices, and only its all-connected or empty
        // outcome, ProvisionIdleEvent, is reported as success.
        val event = categorizeDevices(devices.map { it.device })
        if (event !is ProvisionIdleEvent) {
            return ProvisionIncomplete
        }
        return ProvisionSuccess()
    }

    /**
     * Collect the Wi-Fi networks seen by all devices as one list without duplicates.
     */
    suspend fun observeDevices(): List<WifiItem> {
        // Devices are scanned one after another, and null scans are dropped. If any scan throws,
        // catch emits one empty list and the flow ends, so networks from earlier devices are kept
        // and later devices are not scanned.
        val scanResults = devices.asFlow()
            .map { entry -> entry.connection.scanWifi() }
            .filterNotNull()
            .map { wifiList -> wifiList.toList() }
            .catch { emit(emptyList()) }
            .toList()

        // distinct compares whole items, so the same SSID reported with differing fields stays
        // more than once. Items with an empty bssid are dropped, and a password saved under the
        // same SSID replaces the item's own through copy.
        return scanResults.asSequence()
            .flatMap { it }
            .filterNot { it.ssid.isBlank() }
            .distinct()
            .filterNot { it.bssid.isEmpty() }
            .map { item ->
                WifiCredentialStore.savedCredentials[item.ssid]
                    ?.let { saved -> item.copy(password = saved.password) }
                    ?: item
            }
            .toList()
    }

    /**
     * Connect a device to the given network through its access point, then
     * provision the remaining connected devices with the same network.
     */
    suspend fun connectToAccessPoint(
        device: Mc2Device,
        ssid: String,
        password: String,
        channel: Int,
        setupSsid: String,
        setupOption: Int,
    ): DeviceCommand {
        val setupState = devices.firstOrNull { it.device == device }

        // When the device is not in the list, the safe calls skip both steps. connectWifi still
        // runs when getAccessPointState returned null, and the method then gives up with
        // NoopDeviceCommand.
        val apState = setupState?.connection?.getAccessPointState(ssid, password, channel, setupSsid, setupOption)
        val connected = setupState?.connection?.connectWifi(true)

        if (setupState == null || apState == null || connected != true) {
            return NoopDeviceCommand()
        }

        // The new item takes its bssid text and bytes from the access point state rather than from
        // the caller, and it is stored on the device together with the setup IP from apState.
        val item = WifiItem(
            ssid,
            apState.ssidText,
            apState.bssidArray,
            password.length > 0,
            false,
            100,
            channel,
            password,
            true,
        )
        setupState.device.networkState = Mc2Device.NetworkState(2, apState.setupIp, wifiItem = item)

        // A device that is alone in the list has no peers to join, so the command carries an empty
        // list.
        if (connected == true && devices.size == 1) {
            return ApDeviceListCommandB(device, emptyList<Mc2Device>())
        }

        // Join the other connected devices to the same network
        val results = devices.asFlow()
            .map { other -> other.takeIf { it.connected } }
            .filterNotNull()
            .filter { it != setupState }
            .map { other -> other to other.connection.joinNetwork(apState) }
            .toList()

        // Peers are joined one at a time, and a true result from joinNetwork counts as success.
        // Devices that are not connected, and the device being set up, are never asked.
        val succeeded = results.filter { it.second }.map { it.first }
        val failed = results.filter { !it.second }.map { it.first }

        // The credentials are stored under setupSsid with the setup PSK, so a later observeDevices
        // scan that reports that SSID picks up this password.
        if (succeeded.isNotEmpty()) {
            // Persist the settings so they can be reapplied on reconnect
            WifiCredentialStore.savedCredentials[apState.setupSsid] =
                WifiCredentials(apState.setupSsid, apState.setupPsk, apState.ssidText)
        }

        // For example, if peer B joined and peer C failed, the result is ApDeviceMixedCommand. If
        // there are no connected peers, both lists are empty and the else branch returns
        // ApDeviceListCommandB with an empty list.
        return when {
            succeeded.isEmpty() && failed.isNotEmpty() -> ApDeviceListCommand(device, failed.map { it.device })
            succeeded.isNotEmpty() && failed.isEmpty() -> ApDeviceListCommandB(device, succeeded.map { it.device })
            succeeded.isNotEmpty() && failed.isNotEmpty() -> ApDeviceMixedCommand()
            else -> ApDeviceListCommandB(device, emptyList<Mc2Device>())
        }
    }

    /**
     * Apply Wi-Fi settings to all devices and route by which devices accepted them.
     *
     * If the network needs a password that is neither remembered nor given, the
     * devices are asked for what they know about it instead.
     */
    suspend fun configureWifi(item: WifiItem): ProvisionStatus {
        // An encrypted network with no password stops here. Each device is asked for a saved
        // password, devices that return null are skipped, and nothing is applied.
        if (item.isEncrypted && item.password == null) {
            val savedPasswords = devices.asFlow()
                .map { entry -> entry.connection.getSavedPassword() }
                .filterNotNull()
                .toList()
            return WifiSelectionRequest(savedPasswords, item)
        }

        // Finished devices are skipped, applyWifi runs on each remaining device in order, and a
        // null response counts as a failure.
        var results = devices.asFlow()
            .map { entry -> entry.takeUnless { it.finished } }
            .filterNotNull()
            .map { entry -> entry to entry.connection.applyWifi(item) }
            .toList()

        // Retry the devices that failed when others accepted a given password
        if (results.any { it.second == null } && results.any { it.second != null } && !item.password.isNullOrBlank()) {
            // Each failing device gets exactly one more applyWifi call, while accepted devices
            // keep their first response, looked up by entry. For example, responses r, null and
            // null for A, B and C lead to retries for B and C only. Without a non-blank password,
            // no retry happens.
            results = results.asFlow()
                .map { (entry, response) -> entry to (response != null) }
                .map { (entry, applied) ->
                    entry to if (applied) {
                        results.first { it.first == entry }.second
                    } else {
                        entry.connection.applyWifi(item)
                    }
                }
                .toList()
        }

        val connectedDevices = results.filter { it.second != null }.map { it.first }
        val disconnectedDevices = results.filter { it.second == null }.map { it.first }

        // Credentials are saved by SSID only when at least one device accepted them and a password
        // is present, so an open network is never stored.
        if (connectedDevices.isNotEmpty()) {
            val password = item.password
            if (!password.isNullOrEmpty()) {
                // Persist the settings so they can be reapplied on reconnect
                WifiCredentialStore.savedCredentials[item.ssid] =
                    WifiCredentials(item.ssid, password, item.bssid)
            }
        }

        // When every device is finished or the list is empty, both lists are empty and
        // WifiListCommand with no devices is returned, which provisionDevice treats as a failure.
        return when {
            connectedDevices.isEmpty() && disconnectedDevices.isNotEmpty() -> {
                WifiListCommand(disconnectedDevices.map { it.device }, item)
            }

            connectedDevices.isNotEmpty() && disconnectedDevices.isEmpty() -> {
                WifiArrayCommand(connectedDevices.map { it.device }, item)
            }

            connectedDevices.isNotEmpty() && disconnectedDevices.isNotEmpty() -> {
                MultiDeviceWifiRequest(
                    connectedDevices.map { it.device },
                    disconnectedDevices.map { it.device },
                    item,
                )
            }

            else -> WifiListCommand(emptyList<Mc2Device>(), item)
        }
    }
}
