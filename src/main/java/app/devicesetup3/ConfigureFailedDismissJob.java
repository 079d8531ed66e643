/*
 * Dismisses the failed-screen fragment's loading dialog when run as a three-argument coroutine
 * block whose arguments are a flow collector, a throwable and a continuation. invoke ignores the
 * collector and throwable, builds a new job with the same fragment and step, and runs it at once.
 * Every step value reaches the same dismiss call, so step only selects which branch runs, not the
 * outcome.
 */
package app.devicesetup3;

import kotlin.coroutines.Continuation;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;

public final class ConfigureFailedDismissJob extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ConfigureFailedFragment fragment;
    /**
     * Fixed at construction; 0 and 1 have their own branches and every other value takes the
     * default branch.
     */
    public final int step;

    public ConfigureFailedDismissJob(ConfigureFailedFragment fragment, Continuation completion, int step) {
        super(3, completion);
        this.step = step;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int step = this.step;
        FlowCollector collector = (FlowCollector) p1;
        // The throwable is read but not passed on, so the dismissal happens the same way whether
        // or not an error is given.
        java.lang.Throwable throwable = (java.lang.Throwable) p2;
        Continuation completion = (Continuation) p3;
        switch (step) {
            case 0: {
                ConfigureFailedDismissJob job = new ConfigureFailedDismissJob(fragment, completion, 0);
                return job.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ConfigureFailedDismissJob job = new ConfigureFailedDismissJob(fragment, completion, 1);
                return job.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Any step other than 0 or 1 becomes 2 in the new job, which still lands in the
                // default branch.
                ConfigureFailedDismissJob job = new ConfigureFailedDismissJob(fragment, completion, 2);
                return job.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ConfigureFailedFragment fragment = this.fragment;
        switch (step) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value carries a failure, in which case the dialog is not
                // dismissed on this path.
                ResultKt.throwOnFailure(obj);
                fragment.getLoadingDialog().dismiss();
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                fragment.getLoadingDialog().dismiss();
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                fragment.getLoadingDialog().dismiss();
                return unit;
            }
        }
    }
}
