package lanvivex;

import com.calvovel.multicast.databinding.ActivityLanviVexBinding;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.dialog.DeviceRecordQualityDialog;
import com.calvovel.multicast.ui.dialog.SdcardRecordQualityDialog;
import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * LanviVexActivity's lazy dialogs and its record button. Kind 0 starts the recording to the
 * checked targets; 1 builds the phone quality dialog, 2 the SD-card quality dialog, any other kind
 * the loading dialog shown while a recording starts.
 */
public final class DialogLazyInit implements Function0 {
    public final LanviVexActivity activity;
    public final int kind;

    public DialogLazyInit(LanviVexActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LanviVexActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                ActivityLanviVexBinding binding = (ActivityLanviVexBinding) activity.getBinding();
                activity.startRecord(binding.enableSwitch.isChecked(), binding.autoSwitch.isChecked());
                return Unit.INSTANCE;
            }
            case 1:
                return new DeviceRecordQualityDialog(activity);
            case 2:
                return new SdcardRecordQualityDialog(activity);
            default:
                return new CustomLoadingDialog(activity);
        }
    }
}
