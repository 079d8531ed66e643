/*
 * ScanEvent holding the constructor's first list; the second argument is not stored.
 */
package app.ble.gatt;

import java.util.ArrayList;

public final class ScanResultsEvent implements ScanEvent {
    public final ArrayList scanResults;

    public ScanResultsEvent(ArrayList arrayList, ArrayList arrayList2) {
        this.scanResults = arrayList;
    }
}
