/*
 * Field-less ScanEvent; instances differ only by identity.
 */
package app.ble.gatt;

public final class ScanIdleEvent implements ScanEvent {
}
