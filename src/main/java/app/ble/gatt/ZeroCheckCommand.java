/*
 * A BleResponse around an int that reports failure for every value.
 */
package app.ble.gatt;

public final class ZeroCheckCommand implements BleResponse {
    public final int index;

    public ZeroCheckCommand(int i) {
        this.index = i;
    }

    @Override
    public final boolean isSuccess() {
        // Both branches return false, so an index of 0 and any other index alike give false.
        switch (this.index) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
