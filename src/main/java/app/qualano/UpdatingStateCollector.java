package app.qualano;

import callbacks.BindingApplier;
import context.Completion;
import coroutines.SuspendLambda;
import runtime.UnitValue;
import app.transition.TransitionManager;

import com.calvovel.multicast.databinding.ActivityCameraUpdateProcessBinding;
import com.calvovel.multicast.ui.features.deviceupdate.CameraUpdateProcessActivity;

/**
 * Switches the screen between the progress layout and the message layout on each emitted updating
 * flag.
 */
public final class UpdatingStateCollector extends SuspendLambda implements BindingApplier {
    public boolean updating;
    public final CameraUpdateProcessActivity activity;

    public UpdatingStateCollector(CameraUpdateProcessActivity cameraUpdateProcessActivity, Completion completion) {
        // Arity 2: the flag and the completion.
        super(2, completion);
        this.activity = cameraUpdateProcessActivity;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        UpdatingStateCollector updatingStateCollector = new UpdatingStateCollector(this.activity, completion);
        updatingStateCollector.updating = ((Boolean) obj).booleanValue();
        return updatingStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Completion completion = (Completion) obj2;
        // Each emission gets a fresh instance with its own flag, so this collector's field is
        // never overwritten.
        UpdatingStateCollector updatingStateCollector = new UpdatingStateCollector(this.activity, completion);
        updatingStateCollector.updating = booleanValue;
        UnitValue unitValue = UnitValue.INSTANCE;
        updatingStateCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.updating;
        CameraUpdateProcessActivity cameraUpdateProcessActivity = this.activity;
        if (z) {
            // While updating, the content is shown (0) and the message hidden (8). Navigation is
            // replaced by an error toast, so leaving mid-update is refused.
            TransitionManager.beginDelayedTransition(((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).root, null);
            ((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).contentGroup.setVisibility(0);
            ((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).messageText.setVisibility(8);
            ((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).toolbar.setNavigationOnClickListener(new NavigationClickListener(0));
        } else {
            // When not updating, the message is shown and navigation finishes the activity.
            TransitionManager.beginDelayedTransition(((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).root, null);
            ((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).contentGroup.setVisibility(8);
            ((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).messageText.setVisibility(0);
            ((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).toolbar.setNavigationOnClickListener(new UpdateButtonClickListener(cameraUpdateProcessActivity, 0));
        }
        return UnitValue.INSTANCE;
    }
}
