/*
 * Marker ConnectStatus with no fields; instances differ only by identity.
 */
package app.ble.gatt;

public final class ProvisionIdleEvent implements ConnectStatus {
}
