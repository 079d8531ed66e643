package gatt

import app.ble.gatt.DeviceCommand

/** The access point came up, but only some of the other cameras could join it. */
class NoopWifiCommand : DeviceCommand
