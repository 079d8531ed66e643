/*
 * A source whose subscribe step depends on kind. Kind 0 gives the observer an emitter, schedules
 * the upstream subscription to run on the timed scheduler as a type 0 DispatchRunnable, and stores
 * the scheduled task in the emitter's disposable slot. Kind 1 wraps the observer with the default
 * hook and passes it to an on-subscribe action.
 */
package app.flow;

import actions.Hook;

import defaults.Defaults;

import disposables.ScheduledTask;

import reactive.BaseSource;
import reactive.Downstream;
import reactive.OnSubscribeAction;

import schedulers.TimedScheduler;

import slots.DisposableSlot;
import slots.SlotOperations;

import java.util.concurrent.TimeUnit;

/**
 * Kind 0 subscribes to {@code source} on {@code scheduler}; kind 1 hands a new observer to an
 * on-subscribe action.
 */
public final class SubscribeOnSource extends BaseSource
{

    public SubscribeOnSource(BaseSource source, TimedScheduler scheduler)
    {
        this.kind = 0;
        this.source = source;
        this.scheduler = scheduler;
    }


    /**
     * In this mode scheduler holds the default hook, not a scheduler; only kind 1 reads it that
     * way.
     */
    public SubscribeOnSource(OnSubscribeAction source)
    {
        this.kind = 1;
        Hook scheduler = Defaults.DEFAULT;
        this.source = source;
        this.scheduler = scheduler;
    }
    public final int kind;
    public final Object source;
    public final Object scheduler;

    @Override
    public final void subscribeActual(Downstream observer)
    {
        switch (kind) {
            case 0 ->
            {
                SubscribeEmitter emitter = new SubscribeEmitter(observer);
                observer.onSubscribe(emitter);

                DispatchRunnable run = new DispatchRunnable(emitter, 0, (BaseSource) source);
                TimedScheduler scheduler = (TimedScheduler) this.scheduler;
                // The task is created before the slot receives it, so the observer already holds
                // the emitter when the upstream work is scheduled.
                ScheduledTask task = scheduler.schedule(run, TimeUnit.NANOSECONDS);
                DisposableSlot t = emitter.disposable;
                t.getClass();
                SlotOperations.replace(t, task);
            }
            default ->
            {
                SourceObserver o = new SourceObserver(observer, (Hook) scheduler);
                ((OnSubscribeAction) source).subscribe(o);
            }
        }
    }
}
