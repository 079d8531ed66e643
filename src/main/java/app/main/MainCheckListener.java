package app.main;

import android.view.View;
import android.widget.CompoundButton;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.databinding.PopupTransitionDurationSettingsBinding;
import com.calvovel.multicast.ui.custom.CenteredCheckBox;
import com.calvovel.multicast.ui.features.main.dialog.TransitionDurationSettingsPopupWindow;

import K6.f_2;
import app.popup.ActionFunction;
import util.sequences.j_2;
import util.sequences.l_2;
import util.sequences.q_2;
import l7.v0_2;

/**
 * Check listener chosen by listenerType. Type 0 drives the transition popup; any other type feeds
 * the recording flow.
 */
public final class MainCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int listenerType;

    public final MainActivity activity;

    public MainCheckListener(MainActivity mainActivity, int listenerType) {
        this.listenerType = listenerType;
        this.activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.listenerType) {
            case 0:
                final MainActivity mainActivity = this.activity;
                // Checking shows and positions the popup; unchecking dismisses it.
                if (isChecked) {
                    j_2 checkBoxes = l_2.A(new CenteredCheckBox[]{((ActivityMainBinding) mainActivity.getBinding()).fifthCheckBox});
                    ActionFunction firstFunction = new ActionFunction(8);
                    // MainCallbacks type 8 writes each checkbox's screen location into the array
                    // it receives.
                    q_2 locations = l_2.z(new q_2(checkBoxes, firstFunction, 2), new MainCallbacks(mainActivity, 8));
                    ActionFunction secondFunction = new ActionFunction(9);
                    f_2 popupSize = (f_2) l_2.w(new q_2(locations, secondFunction, 2));
                    // An empty sequence falls back to a 0 by 0 pair, which gives a popup height of
                    // 0.
                    if (popupSize == null) {
                        popupSize = new f_2(Integer.valueOf(0), Integer.valueOf(0));
                    }
                    // The height comes from the second component of the pair.
                    int popupHeight = ((Number) popupSize.b).intValue();
                    View contentView = mainActivity.getTransitionPopup().getContentView();
                    // measure(0, 0) is UNSPECIFIED in both dimensions, so the content reports its
                    // natural size before it is shown.
                    contentView.measure(0, 0);
                    int measuredWidth = contentView.getMeasuredWidth();
                    int measuredWidth2 = ((ActivityMainBinding) mainActivity.getBinding()).fifthCheckBox.getMeasuredWidth();
                    int measuredHeight = ((ActivityMainBinding) mainActivity.getBinding()).fifthCheckBox.getMeasuredHeight();
                    mainActivity.getTransitionPopup().setHeight(popupHeight);
                    F1.a_2 viewBinding = mainActivity.getTransitionPopup().binding;
                    // The popup's binding must be set before the box is checked, or this path
                    // throws.
                    if (viewBinding == null) {
                        Y6.j_2.j("binding");
                        throw null;
                    }
                    TransitionDurationSettingsPopupWindow.bind((PopupTransitionDurationSettingsBinding) viewBinding);
                    ((ActivityMainBinding) mainActivity.getBinding()).fifthCheckBox.post(new PopupPositionTask(mainActivity, measuredWidth, measuredWidth2, popupHeight, measuredHeight));
                    break;
                } else {
                    mainActivity.getTransitionPopup().dismiss();
                    break;
                }
            default:
                // The checked state is pushed into isRecordingFlow on every change.
                v0_2 recordingFlow = this.activity.getMainViewModel().isRecordingFlow;
                Boolean boolValueOf = Boolean.valueOf(isChecked);
                recordingFlow.getClass();
                recordingFlow.k(null, boolValueOf);
                break;
        }
    }
}
