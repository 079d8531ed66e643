/*
 * Zero-argument action that dismisses the CustomDialog it was built with and returns Unit. kind
 * picks the device or the sd-card quality branch, but both branches end in the same dismiss call.
 */
package app.ui.dialog;

import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.DeviceRecordQualityDialog;
import com.calvovel.multicast.ui.dialog.SdcardRecordQualityDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final CustomDialog customDialog;

    /**
     * i is stored as kind; RecordQualityBinder passes 0.
     */
    public DismissAction(CustomDialog customDialog, int i) {
        this.kind = i;
        this.customDialog = customDialog;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        CustomDialog dialog = this.customDialog;
        switch (this.kind) {
            case 0:
                int i = DeviceRecordQualityDialog.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            default:
                i = SdcardRecordQualityDialog.DEFAULT_INDEX;
                dialog.dismiss();
                break;
        }
        return unitValue;
    }
}
