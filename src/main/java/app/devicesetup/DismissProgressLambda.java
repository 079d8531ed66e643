/*
 * Closes the setup fragment's loading dialog as a three-argument suspend callback. Every variant
 * value, whether 0, 1 or anything else, takes the same path. invoke makes a fresh copy bound to
 * the continuation in its third argument, runs invokeSuspend at once, and returns Unit. The copy
 * keeps the variant, so the choice made at construction carries into every run. Nothing suspends,
 * so the dialog is dismissed before invoke returns.
 */
package app.devicesetup;

import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DismissProgressLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects a branch in invoke and in invokeSuspend, but all branches act alike, so any int
     * gives the same result.
     */
    public final int variant;
    public final ConfigureDeviceNetworkSuccessFragment fragment;

    public DismissProgressLambda(ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment, Continuation completion, int i) {
        super(3, completion);
        this.variant = i;
        this.fragment = configureDeviceNetworkSuccessFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment = this.fragment;
        switch (i) {
            case 0:
                DismissProgressLambda dismissProgressLambda = new DismissProgressLambda(configureDeviceNetworkSuccessFragment, (Continuation) obj3, 0);
                Unit unitValue = Unit.INSTANCE;
                dismissProgressLambda.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                DismissProgressLambda dismissProgressLambda2 = new DismissProgressLambda(configureDeviceNetworkSuccessFragment, (Continuation) obj3, 1);
                Unit unitValue2 = Unit.INSTANCE;
                dismissProgressLambda2.invokeSuspend(unitValue2);
                return unitValue2;
            default:
                DismissProgressLambda dismissProgressLambda3 = new DismissProgressLambda(configureDeviceNetworkSuccessFragment, (Continuation) obj3, 2);
                Unit unitValue3 = Unit.INSTANCE;
                dismissProgressLambda3.invokeSuspend(unitValue3);
                return unitValue3;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // From invoke, obj is Unit, so throwOnFailure only throws when the lambda is
                // resumed with a failed Result.
                kotlin.ResultKt.throwOnFailure(obj);
                this.fragment.getLoadingDialog().dismiss();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.fragment.getLoadingDialog().dismiss();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.fragment.getLoadingDialog().dismiss();
                return Unit.INSTANCE;
        }
    }
}
