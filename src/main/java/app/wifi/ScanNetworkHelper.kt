package app.wifi

/** The Wi-Fi name helpers under the name the failure screen uses. */
typealias ScanNetworkHelper = app.util.CameraSocketCommands
