/*
 * Coroutine block taking a FlowCollector and a continuation that shows the fragment's loading
 * dialog and returns Unit without emitting a value or suspending.
 */
package app.devicesetup;

import kotlin.coroutines.Continuation;

import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;

public final class ShowConnectedDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigureDeviceNetworkSuccessFragment fragment;

    public ShowConnectedDialog(ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = configureDeviceNetworkSuccessFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The collector argument is dropped; only the fragment is carried into the copy that runs.
        return new ShowConnectedDialog(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ShowConnectedDialog) create((FlowCollector) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before the dialog is touched.
        ResultKt.throwOnFailure(obj);
        this.fragment.getLoadingDialog().show();
        return Unit.INSTANCE;
    }
}
