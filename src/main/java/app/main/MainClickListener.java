/*
 * Handles clicks on main-screen controls, with clickType choosing the behaviour. Type 0 toggles
 * orientation, type 1 starts or cancels the view model's recording coroutine to match the first
 * checkbox and shows a toast, and types 2 and above cycle the first or second mask between the
 * full frame and a stored crop. The branches share state through MainActivity's cropRectBuffer and
 * fullCropRect, MainViewModel.recordingState and the fourth checkbox.
 */
package app.main;

import android.graphics.RectF;
import android.view.View;


import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.ui.features.main.CyviTorCoroutine;
import com.calvovel.multicast.ui.features.main.MainViewModel;

import app.auth.ToastUtil;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class MainClickListener implements View.OnClickListener {

    public final int clickType;

    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int clickType) {
        this.clickType = clickType;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.clickType) {
            case 0:
                // Requested orientation 0 is landscape; a click in any other orientation does
                // nothing.
                if (mainActivity.getRequestedOrientation() == 0) {
                    mainActivity.toggleOrientation(null);
                    break;
                }
                break;
            case 1:
                MainViewModel mainViewModel = mainActivity.getMainViewModel();
                // The checkbox state is read after the click has already toggled it, so checked
                // means start and unchecked means cancel.
                boolean checked = ((ActivityMainBinding) mainActivity.getBinding()).firstCheckBox.isChecked();
                // A new CyviTorCoroutine is launched only when recordingState is null or its
                // isActive() is false, so repeated clicks do not start a second one.
                if (checked) {
                    Job recordingJob = mainViewModel.recordingState;
                    if (!(recordingJob != null && recordingJob.isActive())) {
                        mainViewModel.recordingState = BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CyviTorCoroutine(mainViewModel, null));
                    }
                } else {
                    Job runningJob = mainViewModel.recordingState;
                    // The job reference is kept after cancel(null); the check above decides whether it
                    // gets replaced.
                    if (runningJob != null) {
                        runningJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                }
                if (((ActivityMainBinding) mainActivity.getBinding()).firstCheckBox.isChecked()) {
                    // The checkbox is read again to pick the toast: a success text when checked, a
                    // warning text otherwise.
                    ToastUtil.showSuccessText(0, mainActivity.getResources().getString(2131886336));
                    break;
                } else {
                    ToastUtil.showWarningText(mainActivity.getResources().getString(2131886335));
                    break;
                }
            case 2:
                RectF curRectRelative = ((ActivityMainBinding) mainActivity.getBinding()).firstMask.getCurRectRelative();
                // A three-state cycle. A full 1x1 rect animates to cropRectBuffer and checks the
                // fourth checkbox; a rect equal to cropRectBuffer animates to fullCropRect and
                // unchecks it; any other rect animates to whichever target the fourth checkbox
                // selects, leaving the checkbox as is. The comparisons are exact, so a width of
                // 0.9999 does not count as full.
                if (curRectRelative.width() == 1.0f && curRectRelative.height() == 1.0f) {
                    ((ActivityMainBinding) mainActivity.getBinding()).firstMask.animateTo(mainActivity.cropRectBuffer);
                    ((ActivityMainBinding) mainActivity.getBinding()).fourthCheckBox.setChecked(true);
                    break;
                } else if (curRectRelative.equals(mainActivity.cropRectBuffer)) {
                    ((ActivityMainBinding) mainActivity.getBinding()).firstMask.animateTo(mainActivity.fullCropRect);
                    ((ActivityMainBinding) mainActivity.getBinding()).fourthCheckBox.setChecked(false);
                    break;
                } else {
                    ((ActivityMainBinding) mainActivity.getBinding()).firstMask.animateTo(((ActivityMainBinding) mainActivity.getBinding()).fourthCheckBox.isChecked() ? mainActivity.cropRectBuffer : mainActivity.fullCropRect);
                    break;
                }
            default:
                // The same cycle runs on the second mask, sharing cropRectBuffer, fullCropRect and
                // the fourth checkbox with the first mask's branch.
                RectF curRectRelative2 = ((ActivityMainBinding) mainActivity.getBinding()).secondMask.getCurRectRelative();
                if (curRectRelative2.width() == 1.0f && curRectRelative2.height() == 1.0f) {
                    ((ActivityMainBinding) mainActivity.getBinding()).secondMask.animateTo(mainActivity.cropRectBuffer);
                    ((ActivityMainBinding) mainActivity.getBinding()).fourthCheckBox.setChecked(true);
                    break;
                } else if (curRectRelative2.equals(mainActivity.cropRectBuffer)) {
                    ((ActivityMainBinding) mainActivity.getBinding()).secondMask.animateTo(mainActivity.fullCropRect);
                    ((ActivityMainBinding) mainActivity.getBinding()).fourthCheckBox.setChecked(false);
                    break;
                } else {
                    ((ActivityMainBinding) mainActivity.getBinding()).secondMask.animateTo(((ActivityMainBinding) mainActivity.getBinding()).fourthCheckBox.isChecked() ? mainActivity.cropRectBuffer : mainActivity.fullCropRect);
                    break;
                }
        }
    }
}
