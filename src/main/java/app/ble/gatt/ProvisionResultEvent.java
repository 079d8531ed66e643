package app.ble.gatt;

import java.util.ArrayList;

public final class ProvisionResultEvent implements ConnectStatus {
    public final ArrayList list;

    /**
     * Only the second list is stored; the first argument is discarded.
     */
    public ProvisionResultEvent(ArrayList arrayList, ArrayList arrayList2) {
        this.list = arrayList2;
    }
}
