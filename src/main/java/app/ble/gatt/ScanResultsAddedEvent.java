/*
 * SetupEvent holding one list of scan results, the constructor's second argument.
 */
package app.ble.gatt;

import java.util.ArrayList;

public final class ScanResultsAddedEvent implements SetupEvent {
    public final ArrayList scanResults;

    public ScanResultsAddedEvent(ArrayList arrayList, ArrayList arrayList2) {
        // The first argument is not stored.
        this.scanResults = arrayList2;
    }
}
