/*
 * Shows the failed-screen fragment's loading dialog when run as a two-argument coroutine block
 * taking a flow collector and a continuation. create drops the collector and keeps only the
 * fragment. invoke runs the new instance immediately, so the dialog is shown synchronously on each
 * run.
 */
package app.devicesetup3;

import kotlin.coroutines.Continuation;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;

public final class ConfigureFailedShowDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigureFailedFragment fragment;

    public ConfigureFailedShowDialogJob(ConfigureFailedFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConfigureFailedShowDialogJob(fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConfigureFailedShowDialogJob) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // ConfigureFailedDismissJob dismisses through the same getLoadingDialog accessor on this
        // fragment type.
        fragment.getLoadingDialog().show();
        return Unit.INSTANCE;
    }
}
