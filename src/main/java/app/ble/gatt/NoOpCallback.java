/*
 * A marker implementation of WifiCommand that adds no members of its own.
 */
package app.ble.gatt;

public final class NoOpCallback implements WifiCommand {
}
