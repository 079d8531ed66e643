/*
 * ScanEvent carrying one ArrayList of scan results, set once at construction.
 */
package app.ble.gatt;

import java.util.ArrayList;

public final class ScanStartedEvent implements ScanEvent {
    public final ArrayList scanResults;

    public ScanStartedEvent(ArrayList arrayList) {
        this.scanResults = arrayList;
    }
}
