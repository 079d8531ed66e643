package provision

import app.ble.gatt.Mc2WifiRecordCommand
import app.ble.gatt.Mc2WifiRecordRequest
import app.ble.gatt.NoOpCallback
import app.ble.gatt.ProvisionFailedResult
import app.ble.gatt.ProvisionFailedResult2
import app.ble.gatt.SavedWifiResult
import gatt.NoopWifiCommand

/*
 * The names BleSetupManager gives the results of provisioning with remembered credentials and of
 * the access-point setup; each is the result class the setup screen handles.
 */

/** A camera waits for its access password before the remembered network can be applied. */
typealias ProvisionDeviceConnected = Mc2WifiRecordCommand

/** The access password given for a camera was refused. */
typealias ProvisionDeviceDisconnected = Mc2WifiRecordRequest

typealias ProvisionNotReady = ProvisionFailedResult

typealias ProvisionWifiFailed = SavedWifiResult

typealias ProvisionIncomplete = ProvisionFailedResult2

/** Every camera joined the remembered network. */
typealias ProvisionSuccess = NoOpCallback

/** The access point came up but only some cameras joined it. */
typealias ApDeviceMixedCommand = NoopWifiCommand
