/*
 * Coroutine body that switches recording on or off. It writes the new flag into the view model's
 * recording state, then starts or stops the ticking timer held in cameraCallbacks. The timer state
 * lives in PendingAction: fallback says whether ticking is active, delayMillis holds the elapsed
 * time, and mainHandler runs the delayed task.
 */
package com.calvovel.multicast.ui.features.main;

import android.os.Handler;

import app.auth.FormatUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import tasks.RunnableTask;

public final class TimerToggleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final boolean recording;

    public TimerToggleAction(MainViewModel viewModel, boolean recording, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.recording = recording;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is dropped; each copy carries only the view model and the flag.
        return new TimerToggleAction(viewModel, recording, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TimerToggleAction) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainViewModel mainViewModel = viewModel;
        MutableStateFlow mutableStateFlow = mainViewModel.recordingStateFlow;
        // Compare-and-set loop. If another writer changes the state between getValue and
        // compareAndSet, the loop rereads and retries, so no concurrent update is lost.
        // recordSeconds is kept, and only the recording flag changes.
        while (true) {
            Object currentValue = mutableStateFlow.getValue();
            RecordUiState newValue = (RecordUiState) currentValue;
            if (mutableStateFlow.compareAndSet(currentValue, new RecordUiState(newValue.recordSeconds, recording))) {
                boolean isToggled = recording;
                PendingAction pendingAction = mainViewModel.cameraCallbacks;
                // Start the one-second ticking timer, or stop and reset it
                if (isToggled) {
                    // This check stops a second start from posting a second timer, which would
                    // tick twice per second.
                    if (!pendingAction.fallback) {
                        pendingAction.fallback = true;
                        long millis = pendingAction.delayMillis;
                        String string = FormatUtils.formatDuration(millis);
                        ResultListener resultListener = (ResultListener) pendingAction.value;
                        if (resultListener != null) {
                            // The listener gets the current elapsed time at once, before the first
                            // delayed tick; a null listener is skipped.
                            resultListener.onResult(millis, string);
                        }
                        Handler handler = (Handler) pendingAction.mainHandler;
                        RunnableTask runnableTask = new RunnableTask(19, pendingAction);
                        handler.postDelayed(runnableTask, 1000L);
                    }
                } else {
                    // Clearing fallback lets the next start post a timer again. The handler call
                    // below uses a null token, so it removes every pending callback and message on
                    // that handler, not only the timer task.
                    pendingAction.fallback = false;
                    ((Handler) pendingAction.mainHandler).removeCallbacksAndMessages(null);
                    // Resetting to 0 means the next start reports time from zero.
                    pendingAction.delayMillis = 0L;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
