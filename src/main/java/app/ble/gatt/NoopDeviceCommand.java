/*
 * DeviceCommand with no fields or behavior, usable where a command carries no data.
 */
package app.ble.gatt;

public final class NoopDeviceCommand implements DeviceCommand {}
