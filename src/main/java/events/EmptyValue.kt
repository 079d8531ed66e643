package events

import app.bluetooth2.UpgradeEvent

/** The microphone's Bluetooth steps are done and it took the OTA header: the transfer begins. */
object EmptyValue : UpgradeEvent
