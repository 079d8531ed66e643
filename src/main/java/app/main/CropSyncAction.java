/*
 * Copies the first mask's relative crop rectangle onto the camera device of the given DeviceBundle
 * when this zero-argument Kotlin function is invoked. If the third checkbox is ticked, it then
 * sets the fourth checkbox to show whether that rectangle is smaller than the full frame. The
 * action type picks a switch branch, but both branches run the same steps.
 */
package app.main;

import android.graphics.RectF;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.ui.jni.DeviceBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CropSyncAction implements Function0 {

    public final int actionType;

    public final MainActivity activity;

    public final DeviceBundle deviceBundle;

    public CropSyncAction(MainActivity mainActivity, DeviceBundle deviceBundle, int actionType) {
        this.actionType = actionType;
        this.activity = mainActivity;
        this.deviceBundle = deviceBundle;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        final MainActivity mainActivity = this.activity;
        final DeviceBundle deviceBundle = this.deviceBundle;
        switch (this.actionType) {
            case 0:
                RectF curRectRelative = ((ActivityMainBinding) mainActivity.getBinding()).firstMask.getCurRectRelative();
                // A new RectF is built from the mask's rectangle, so the camera device gets its
                // own copy.
                deviceBundle.getCameraDevice().setCropRect(new RectF(curRectRelative));
                // A 1 by 1 rectangle is the whole frame, so the fourth checkbox is checked only
                // when either side is below full size. For example, 0.5 by 1.0 checks it and 1.0
                // by 1.0 unchecks it.
                if (((ActivityMainBinding) mainActivity.getBinding()).thirdCheckBox.isChecked()) {
                    ((ActivityMainBinding) mainActivity.getBinding()).fourthCheckBox.setChecked(curRectRelative.width() != 1.0f || curRectRelative.height() != 1.0f);
                }
                break;
            default:
                RectF curRectRelative2 = ((ActivityMainBinding) mainActivity.getBinding()).firstMask.getCurRectRelative();
                deviceBundle.getCameraDevice().setCropRect(new RectF(curRectRelative2));
                if (((ActivityMainBinding) mainActivity.getBinding()).thirdCheckBox.isChecked()) {
                    ((ActivityMainBinding) mainActivity.getBinding()).fourthCheckBox.setChecked(curRectRelative2.width() != 1.0f || curRectRelative2.height() != 1.0f);
                }
                break;
        }
        return unitValue;
    }
}
