/*
 * Coroutine block run for each BleOperationState value. create stores the value in a fresh
 * instance, invoke runs that instance, and invokeSuspend shows or dismisses the activity's loading
 * dialog based on four flags.
 */
package app.devicesetup.coroutines;

import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;

import app.devicesetup2.BleOperationState;

public final class LoadingStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to BleOperationState.
     */
    public Object state;
    public final DeviceSetupActivity activity;

    public LoadingStateCollector(DeviceSetupActivity deviceSetupActivity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = deviceSetupActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        LoadingStateCollector collector = new LoadingStateCollector(this.activity, completion);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed as the resume value; the real input travels in the state field.
        return ((LoadingStateCollector) create((BleOperationState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: with only scanningWifi true the dialog is shown; with all four flags false it
        // is dismissed.
        BleOperationState bleOperationState = (BleOperationState) this.state;
        // The loading dialog stays visible while any BLE or Wi-Fi operation is running.
        if (bleOperationState.connectingBle || bleOperationState.scanningWifi || bleOperationState.connectingWifi || bleOperationState.connectingDevice) {
            ((CustomLoadingDialog) this.activity.listenerSwitch.getValue()).show();
        } else {
            ((CustomLoadingDialog) this.activity.listenerSwitch.getValue()).dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
