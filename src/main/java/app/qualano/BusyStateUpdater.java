/*
 * A coroutine step that switches the update screen between a busy layout and an idle layout each
 * time a Boolean arrives. invoke makes a fresh copy through create that carries the value, then
 * runs invokeSuspend on it immediately. That call animates the change, swaps the visibilities and
 * replaces the toolbar's navigation action. Nothing suspends, so each call finishes synchronously.
 */
package app.qualano;

import androidx.transition.TransitionManager;

import com.calvovel.multicast.databinding.ActivityMicrophoneUpdateProcessBinding;
import com.calvovel.multicast.ui.features.deviceupdate.MicrophoneUpdateProcessActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BusyStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on the copy made by create; the instance receiving invoke keeps its own value.
     */
    public boolean busy;
    public final MicrophoneUpdateProcessActivity activity;

    public BusyStateUpdater(MicrophoneUpdateProcessActivity microphoneUpdateProcessActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = microphoneUpdateProcessActivity;
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        Boolean busy = (Boolean)object;
        // A null Boolean throws NullPointerException here, before any view is touched.
        busy.booleanValue();
        BusyStateUpdater busyStateUpdater = (BusyStateUpdater)this.create(busy, ((Continuation)completion));
        Unit unit = Unit.INSTANCE;
        busyStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        BusyStateUpdater busyStateUpdater = new BusyStateUpdater(this.activity, continuation);
        busyStateUpdater.busy = (Boolean)object;
        return busyStateUpdater;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows only if the resumed value is a failure; the Unit passed by invoke is not one.
        ResultKt.throwOnFailure(object);
        if(this.busy) {
            // Starting the delayed transition before changing visibilities lets the root animate
            // the change. When busy, the group becomes VISIBLE and fifthText GONE, and the
            // navigation button is routed to NavigationClickListener action 1 instead of closing
            // the screen.
            TransitionManager.beginDelayedTransition(((ActivityMicrophoneUpdateProcessBinding)this.activity.getBinding()).rootView, null);
            ((ActivityMicrophoneUpdateProcessBinding)this.activity.getBinding()).group.setVisibility(0);
            ((ActivityMicrophoneUpdateProcessBinding)this.activity.getBinding()).fifthText.setVisibility(8);
            ((ActivityMicrophoneUpdateProcessBinding)this.activity.getBinding()).toolbar.setNavigationOnClickListener(new NavigationClickListener(1));
        }
        else {
            // When idle, the toolbar navigation closes the activity through QualaNoClickListener
            // action 1.
            TransitionManager.beginDelayedTransition(((ActivityMicrophoneUpdateProcessBinding)this.activity.getBinding()).rootView, null);
            ((ActivityMicrophoneUpdateProcessBinding)this.activity.getBinding()).group.setVisibility(8);
            ((ActivityMicrophoneUpdateProcessBinding)this.activity.getBinding()).fifthText.setVisibility(0);
            ((ActivityMicrophoneUpdateProcessBinding)this.activity.getBinding()).toolbar.setNavigationOnClickListener(new QualaNoClickListener(this.activity, 1));
        }
        return Unit.INSTANCE;
    }
}
