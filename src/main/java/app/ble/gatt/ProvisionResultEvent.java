package app.ble.gatt;

import java.util.ArrayList;

public final class ProvisionResultEvent implements ConnectStatus {
    public final ArrayList list;

    /** The cameras that did take the settings (the first list). */
    public final ArrayList result;

    /**
     * The second list (the cameras that did not) is list.
     */
    public ProvisionResultEvent(ArrayList arrayList, ArrayList arrayList2) {
        this.result = arrayList;
        this.list = arrayList2;
    }
}
