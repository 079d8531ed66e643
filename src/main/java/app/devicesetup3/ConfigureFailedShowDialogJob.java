package app.devicesetup3;

import context.Completion;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;
import core.UnitValue;
import suspension.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.BindingApplier;
import flow.FlowCollector;
import net.ResultKt;

/**
 * Shows the fragment's loading dialog when invoked.
 */
public final class ConfigureFailedShowDialogJob extends SuspendLambda implements BindingApplier {
    public final ConfigureFailedFragment fragment;

    public ConfigureFailedShowDialogJob(ConfigureFailedFragment fragment, Completion completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        // value is not stored, so the block depends only on the fragment.
        return new ConfigureFailedShowDialogJob(fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConfigureFailedShowDialogJob) create((FlowCollector) p1, (Completion) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered on resume is rethrown before show, so the dialog does not open in
        // that case.
        ResultKt.throwOnFailure(obj);
        fragment.getLoadingDialog().show();
        return UnitValue.INSTANCE;
    }
}
