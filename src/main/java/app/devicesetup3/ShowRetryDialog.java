/*
 * Behaves the same as ShowConfigureFailedDialog: each invocation makes a fresh instance bound to
 * the same fragment. That instance calls show() on the dialog from getLoadingDialog() and returns
 * Unit without suspending.
 */
package app.devicesetup3;

import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;

/**
 * Shows the fragment's loading dialog. The kotlinx.coroutines.flow.FlowCollector value it is invoked with is only type-checked by
 * the cast in invoke.
 */
public final class ShowRetryDialog extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ConfigureFailedFragment fragment;

    public ShowRetryDialog(ConfigureFailedFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ShowRetryDialog(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // invoke passes the continuation through create, so this instance acts as a template and
        // the copy does the work; a null value passes the cast.
        return ((ShowRetryDialog) this.create((kotlinx.coroutines.flow.FlowCollector) value, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // getLoadingDialog() is called on each run, so whatever dialog the fragment returns at
        // that moment is the one shown.
        this.fragment.getLoadingDialog().show();
        return kotlin.Unit.INSTANCE;
    }
}
