/*
 * A two-argument suspend lambda whose run calls show() on the dialog from the fragment's
 * getLoadingDialog() and finishes with Unit without suspending. create builds a fresh instance
 * bound to the same fragment for each invocation.
 */
package app.devicesetup3;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

/**
 * Shows the fragment's loading dialog. The value it is invoked with must be an kotlinx.coroutines.flow.FlowCollector but is never
 * read.
 */
public final class ShowConfigureFailedDialog extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ConfigureFailedFragment fragment;

    public ShowConfigureFailedDialog(ConfigureFailedFragment fragment,
                                     kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The collector is dropped here, which is why it is never read; a new instance per call
        // keeps runs independent.
        return new ShowConfigureFailedDialog(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShowConfigureFailedDialog) this.create((kotlinx.coroutines.flow.FlowCollector) value, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when result holds a failure, so the dialog is not shown in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);
        this.fragment.getLoadingDialog().show();
        return kotlin.Unit.INSTANCE;
    }
}
