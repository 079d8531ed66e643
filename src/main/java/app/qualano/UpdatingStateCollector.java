/*
 * Collects a Boolean saying whether an update is running and switches the
 * CameraUpdateProcessActivity layout to match. While updating, it shows the group view, hides the
 * action button and makes the toolbar navigation show an error toast instead of leaving. Otherwise
 * it hides the group, shows the button and lets navigation finish the activity. As in
 * ProgressCollector, invoke builds a fresh instance and runs the body at once, because it never
 * suspends.
 */
package app.qualano;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.transition.TransitionManager;

import com.calvovel.multicast.databinding.ActivityCameraUpdateProcessBinding;
import com.calvovel.multicast.ui.features.deviceupdate.CameraUpdateProcessActivity;

public final class UpdatingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean updating;
    public final CameraUpdateProcessActivity activity;

    public UpdatingStateCollector(CameraUpdateProcessActivity cameraUpdateProcessActivity, Continuation completion) {
        super(2, completion);
        this.activity = cameraUpdateProcessActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UpdatingStateCollector updatingStateCollector = new UpdatingStateCollector(this.activity, completion);
        updatingStateCollector.updating = ((Boolean) obj).booleanValue();
        return updatingStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation completion = (Continuation) obj2;
        UpdatingStateCollector updatingStateCollector = new UpdatingStateCollector(this.activity, completion);
        updatingStateCollector.updating = booleanValue;
        Unit unitValue = Unit.INSTANCE;
        updatingStateCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.updating;
        CameraUpdateProcessActivity cameraUpdateProcessActivity = this.activity;
        // The visibility values 0 and 8 are View.VISIBLE and View.GONE, and GONE also releases the
        // space the view occupied.
        if (z) {
            // beginDelayedTransition must run before the visibility changes so it can record the
            // starting layout and animate to the new one. Passing null selects the default
            // transition.
            TransitionManager.beginDelayedTransition(((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).rootView, null);
            ((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).group.setVisibility(0);
            ((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).updateProcessBtnAction.setVisibility(8);
            ((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).toolbar.setNavigationOnClickListener(new NavigationClickListener(0));
        } else {
            // Each emission replaces the navigation listener, so a later true blocks leaving again
            // and a false restores finish through UpdateButtonClickListener code 0.
            TransitionManager.beginDelayedTransition(((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).rootView, null);
            ((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).group.setVisibility(8);
            ((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).updateProcessBtnAction.setVisibility(0);
            ((ActivityCameraUpdateProcessBinding) cameraUpdateProcessActivity.getBinding()).toolbar.setNavigationOnClickListener(new UpdateButtonClickListener(cameraUpdateProcessActivity, 0));
        }
        return Unit.INSTANCE;
    }
}
