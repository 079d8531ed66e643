package bluetooth

import app.ble.gatt.ApDeviceListCommandB
import app.ble.gatt.WifiArrayCommand

/** The access point is up and every other camera joined it: the access-point screen moves on. */
typealias BluetoothEvent = ApDeviceListCommandB

/** Every camera took the Wi-Fi network: the Wi-Fi screens move on. */
typealias BluetoothCommand = WifiArrayCommand
