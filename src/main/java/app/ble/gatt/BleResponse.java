/*
 * Marks the result of a GATT operation by whether it succeeded.
 */
package app.ble.gatt;

public interface BleResponse {
    boolean isSuccess();
}
