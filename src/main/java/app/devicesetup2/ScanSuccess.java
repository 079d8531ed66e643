/*
 * Carries a scan's device list as a DeviceWaitStep; a null list is rejected at construction.
 */
package app.devicesetup2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScanSuccess extends DeviceWaitStep {
    public final ArrayList result;

    public ScanSuccess(ArrayList result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }
}
