package app.graphic;

import app.context.SuspendContinuation;
import app.devicesetup2.BleOperationState;

import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;

import core.UnitValue;

import coroutines.SuspendBlock;

import functions.BindingApplier;

import intrinsics.CoroutineSingletons;

import net.ResultKt;

/**
 * Shows the loading dialog while any BLE, Wi-Fi scan, Wi-Fi connect or device connection step is
 * active, and dismisses it once all four are false.
 */
public final class LoadingStateCoroutine extends SuspendBlock implements BindingApplier {
    public Object value;
    public final VideoSourceFragment fragment;

    public LoadingStateCoroutine(VideoSourceFragment videoSourceFragment, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = videoSourceFragment;
    }
    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        LoadingStateCoroutine loadingStateCoroutine = new LoadingStateCoroutine(this.fragment, continuation);
        loadingStateCoroutine.value = obj;
        return loadingStateCoroutine;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any input that is not a BleOperationState throws ClassCastException.
        LoadingStateCoroutine loadingStateCoroutine = (LoadingStateCoroutine) create((BleOperationState) obj, (SuspendContinuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        loadingStateCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BleOperationState bleOperationState = (BleOperationState) this.value;
        // A single true flag is enough to keep the dialog showing; dismiss runs only when all four
        // are false.
        if (bleOperationState.connectingBle || bleOperationState.scanningWifi || bleOperationState.connectingWifi || bleOperationState.connectingDevice) {
            ((CustomLoadingDialog) this.fragment.liveDataHolder.getValue()).show();
        } else {
            ((CustomLoadingDialog) this.fragment.liveDataHolder.getValue()).dismiss();
        }
        return UnitValue.INSTANCE;
    }
}
