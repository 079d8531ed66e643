/*
 * Collects each UpgradeUiState emitted during a camera update and reflects it on
 * CameraUpdateProcessActivity. Each state carries four ProgressInfo entries. While any download is
 * below 100, the activity gets a PercentProgress holding their mean download fraction. Once all
 * four downloads reach 100, it gets a RatioProgress holding their mean install ratio. The state's
 * status then picks the action button's text. The body never suspends, so invoke builds a fresh
 * instance and runs it at once.
 */
package app.qualano;

import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import app.bluetooth2.InstallProgress;
import app.bluetooth2.ProgressInfo;
import app.bluetooth2.UpgradeUiState;

import com.calvovel.multicast.databinding.ActivityCameraUpdateProcessBinding;
import com.calvovel.multicast.ui.features.deviceupdate.CameraUpdateProcessActivity;

import java.util.ArrayList;

public final class ProgressCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object progress;
    public final CameraUpdateProcessActivity activity;

    public ProgressCollector(CameraUpdateProcessActivity cameraUpdateProcessActivity, Continuation completion) {
        super(2, completion);
        this.activity = cameraUpdateProcessActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ProgressCollector progressCollector = new ProgressCollector(this.activity, completion);
        // Each emission gets its own instance, which carries that emission's state in the progress
        // field.
        progressCollector.progress = obj;
        return progressCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpgradeUiState updateProgress = (UpgradeUiState) obj;
        Continuation completion = (Continuation) obj2;
        ProgressCollector progressCollector = new ProgressCollector(this.activity, completion);
        progressCollector.progress = updateProgress;
        Unit unitValue = Unit.INSTANCE;
        // The body completes without suspending, so its return value is dropped and Unit is
        // returned directly.
        progressCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UpgradeUiState applyUpdateProgress = (UpgradeUiState) this.progress;
        CameraUpdateProcessActivity cameraUpdateProcessActivity = this.activity;
        ArrayList<ProgressInfo> entries = CollectionsKt.arrayListOf(new ProgressInfo[]{applyUpdateProgress.getInfo0(), applyUpdateProgress.getInfo1(), applyUpdateProgress.getInfo2(), applyUpdateProgress.getInfo3()});
        // Percent progress until every part reaches 100, then the byte ratio
        applyProgress:
        {
            // A single entry below 100 keeps the download phase, and the labelled break skips the
            // install branch after the first such entry.
            for (ProgressInfo entry : entries) {
                if (entry.getDownload().getProgress() == 100L) {
                    continue;
                }
                ArrayList<Float> percents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (ProgressInfo item : entries) {
                    // Every entry counts toward the mean, finished ones included. Example:
                    // downloads of 100, 50, 0 and 50 give 1.0, 0.5, 0.0 and 0.5, for a mean of
                    // 0.5.
                    percents.add(Float.valueOf(item.getDownload().getProgress() * 1.0F / 100L));
                }
                cameraUpdateProcessActivity.updateProgress(new PercentProgress((float) CollectionsKt.averageOfFloat(percents)));
                break applyProgress;
            }
            // This point is reached only when every download reads exactly 100.
            ArrayList<Float> ratios = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (ProgressInfo item : entries) {
                InstallProgress byteProgress = item.getInstall();
                long total = byteProgress.getTotal();
                // A part with a total of 0 counts as 0 instead of dividing by zero. Example: 30 of
                // 60 on one part and totals of 0 on the other three give 0.5, 0, 0 and 0, for a
                // mean of 0.125.
                ratios.add(Float.valueOf(total == 0L ? 0.0F : byteProgress.getProgress() * 1.0F / total));
            }
            cameraUpdateProcessActivity.updateProgress(new RatioProgress((float) CollectionsKt.averageOfFloat(ratios)));
        }
        TextView textView = ((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).updateProcessBtnAction;
        String str = "";
        // The mapping goes by the status enum's ordinal. Ordinals 0 and 6 leave the button text
        // empty, and 1 to 5 each pick a string resource. Reordering that enum changes which text
        // shows, and an ordinal above 6 throws NoWhenBranchMatchedException.
        switch (applyUpdateProgress.getStatus().ordinal()) {
            case 0:
            case 6:
                break;
            case 1:
                str = cameraUpdateProcessActivity.getString(2131886451);
                break;
            case 2:
                str = cameraUpdateProcessActivity.getString(2131886461);
                break;
            case 3:
                str = cameraUpdateProcessActivity.getString(2131886463);
                break;
            case 4:
                str = cameraUpdateProcessActivity.getString(2131886475);
                break;
            case 5:
                str = cameraUpdateProcessActivity.getString(2131886476);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView.setText(str);
        return Unit.INSTANCE;
    }
}
