package app.devicesetup;

import app.context.Continuation;

import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;

import lang.UnitValue;

import suspension.CoroutineSingletons;

import coroutine.SuspendLambda;

import function.BindingApplier;

import flow.FlowCollector2;

import net.ResultKt;

/**
 * Runs with a flow collector, only shows the fragment's loading dialog and emits nothing.
 */
public final class ShowConnectedDialog extends SuspendLambda implements BindingApplier {
    public final ConfigureDeviceNetworkSuccessFragment fragment;

    public ShowConnectedDialog(ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = configureDeviceNetworkSuccessFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The collector argument is not kept; only the fragment carries over.
        return new ShowConnectedDialog(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ShowConnectedDialog) create((FlowCollector2) p0, (Continuation) p1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.fragment.getLoadingDialog().show();
        return UnitValue.INSTANCE;
    }
}
