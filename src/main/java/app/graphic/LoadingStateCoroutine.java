/*
 * Collector step that shows or hides the fragment's loading dialog as BLE operation state changes.
 * invoke creates a fresh instance holding the new state and runs its body at once. The body never
 * suspends, so each state is handled synchronously before invoke returns Unit.
 */
package app.graphic;

import kotlin.coroutines.Continuation;
import app.devicesetup2.BleOperationState;

import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class LoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final VideoSourceFragment fragment;

    public LoadingStateCoroutine(VideoSourceFragment videoSourceFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoSourceFragment;
    }
    /**
     * Copies the emitted value into a new instance, so each emission gets its own coroutine
     * object.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingStateCoroutine loadingStateCoroutine = new LoadingStateCoroutine(this.fragment, continuation);
        loadingStateCoroutine.value = obj;
        return loadingStateCoroutine;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require the first argument to be a BleOperationState and the second a
        // Continuation.
        LoadingStateCoroutine loadingStateCoroutine = (LoadingStateCoroutine) create((BleOperationState) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        loadingStateCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        BleOperationState bleOperationState = (BleOperationState) this.value;
        // Any one of the four in-progress flags keeps the dialog shown. It is dismissed only when
        // all four are false.
        if (bleOperationState.connectingBle || bleOperationState.scanningWifi || bleOperationState.connectingWifi || bleOperationState.connectingDevice) {
            ((CustomLoadingDialog) this.fragment.liveDataHolder.getValue()).show();
        } else {
            ((CustomLoadingDialog) this.fragment.liveDataHolder.getValue()).dismiss();
        }
        return Unit.INSTANCE;
    }
}
