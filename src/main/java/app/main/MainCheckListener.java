/*
 * Reacts to checkbox changes. Listener type 0 shows or dismisses the transition-duration popup
 * beside the fifth checkbox; any other type pushes the checked state into the view model's
 * isRecordingFlow. Showing the popup reads the checkbox's screen location through a one-element
 * lazy sequence, measures the popup and the checkbox, and binds values into the popup. Placement
 * is left to a PopupPositionTask posted on the checkbox, so it runs later on the UI thread with
 * the measured sizes.
 */
package app.main;

import android.view.View;
import android.widget.CompoundButton;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.databinding.PopupTransitionDurationSettingsBinding;
import com.calvovel.multicast.ui.custom.CenteredCheckBox;
import com.calvovel.multicast.ui.features.main.dialog.TransitionDurationSettingsPopupWindow;

import kotlin.Pair;
import app.popup.ActionFunction;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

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
                if (isChecked) {
                    // A one-item lazy sequence. ActionFunction 8 maps the checkbox to a value that
                    // the MainCallbacks 8 cast requires to be an int[]; MainCallbacks 8 fills it
                    // with the screen location, and ActionFunction 9 maps it to a pair.
                    Sequence checkBoxes = SequencesKt.sequenceOf(new CenteredCheckBox[]{((ActivityMainBinding) mainActivity.getBinding()).fifthCheckBox});
                    ActionFunction firstFunction = new ActionFunction(8);
                    Sequence locations = SequencesKt.onEach(SequencesKt.map(checkBoxes, firstFunction), new MainCallbacks(mainActivity, 8));
                    ActionFunction secondFunction = new ActionFunction(9);
                    // firstOrNull is what forces the lazy chain to run. A null result falls back
                    // to (0,0), which gives a popup height of 0.
                    Pair popupSize = (Pair) SequencesKt.firstOrNull(SequencesKt.map(locations, secondFunction));
                    if (popupSize == null) {
                        popupSize = new Pair(Integer.valueOf(0), Integer.valueOf(0));
                    }
                    // The second value of the pair becomes the popup height and is also passed to
                    // PopupPositionTask.
                    int popupHeight = ((Number) popupSize.getSecond()).intValue();
                    View contentView = mainActivity.getTransitionPopup().getContentView();
                    // measure(0,0) passes MeasureSpec UNSPECIFIED on both axes, so the content
                    // view reports its natural width.
                    contentView.measure(0, 0);
                    int measuredWidth = contentView.getMeasuredWidth();
                    int measuredWidth2 = ((ActivityMainBinding) mainActivity.getBinding()).fifthCheckBox.getMeasuredWidth();
                    int measuredHeight = ((ActivityMainBinding) mainActivity.getBinding()).fifthCheckBox.getMeasuredHeight();
                    mainActivity.getTransitionPopup().setHeight(popupHeight);
                    androidx.viewbinding.ViewBinding viewBinding = mainActivity.getTransitionPopup().binding;
                    // binding is a lateinit property. If it is unset, the call throws
                    // UninitializedPropertyAccessException, and the following throw is never
                    // reached.
                    if (viewBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TransitionDurationSettingsPopupWindow.bindValues((PopupTransitionDurationSettingsBinding) viewBinding);
                    ((ActivityMainBinding) mainActivity.getBinding()).fifthCheckBox.post(new PopupPositionTask(mainActivity, measuredWidth, measuredWidth2, popupHeight, measuredHeight));
                    break;
                } else {
                    mainActivity.getTransitionPopup().dismiss();
                    break;
                }
            default:
                MutableStateFlow recordingFlow = this.activity.getMainViewModel().isRecordingFlow;
                Boolean boolValueOf = Boolean.valueOf(isChecked);
                recordingFlow.getClass();
                // The flow's value is set to the new checked state on every change.
                recordingFlow.setValue(boolValueOf);
                break;
        }
    }
}
