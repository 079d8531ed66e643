/*
 * Starts or stops a one-second timer held in the owner's audioCallbacks PendingAction, depending
 * on whether the LiveState2 it runs with is living. The action's fallback flag is the shared guard
 * between the two branches. It is set while the timer runs, so repeated living states post no
 * second chain. It is cleared on stop, so the next living state can start the timer again.
 */
package com.calvovel.multicast.ui.features.main;

import android.os.Handler;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import tasks.RunnableTask;
import app.auth.FormatUtils;

public final class BlinkTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final MainViewModel owner;

    public BlinkTimerCoroutine(MainViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BlinkTimerCoroutine coroutine = new BlinkTimerCoroutine(this.owner, continuation);
        coroutine.state = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance holding the LiveState2 and runs the body at once,
        // since the body never suspends.
        BlinkTimerCoroutine coroutine = (BlinkTimerCoroutine) create((LiveState2) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Starts the once-a-second timer while live; stops and resets it otherwise.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (((LiveState2) this.state).living) {
            PendingAction pendingAction = this.owner.audioCallbacks;
            if (!pendingAction.fallback) {
                pendingAction.fallback = true;
                // If a listener is set, it gets both the raw delayMillis and its formatted text
                // before the first tick is posted.
                String formatDuration = FormatUtils.formatDuration(pendingAction.delayMillis);
                ResultListener resultListener = (ResultListener) pendingAction.value;
                if (resultListener != null) {
                    resultListener.onResult(pendingAction.delayMillis, formatDuration);
                }
                ((Handler) pendingAction.mainHandler).postDelayed(new RunnableTask(19, pendingAction), 1000L);
            }
        } else {
            PendingAction pendingAction2 = this.owner.audioCallbacks;
            // The null token passed to removeCallbacksAndMessages below drops every callback and
            // message on this Handler, not only the timer's.
            pendingAction2.fallback = false;
            ((Handler) pendingAction2.mainHandler).removeCallbacksAndMessages(null);
            // After a stop and a restart, the first report therefore gives 0 and its formatted
            // text.
            pendingAction2.delayMillis = 0L;
        }
        return Unit.INSTANCE;
    }
}
