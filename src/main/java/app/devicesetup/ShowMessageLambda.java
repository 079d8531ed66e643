/*
 * Three-argument suspend callback with two uses, chosen by variant. Variants 0 and 1 hold a
 * fragment in payload and a string in $deviceAddress, and show a toast. Variant 2, built through
 * the second constructor, holds an activity in $deviceAddress and receives a throwable into
 * payload. invoke builds a fresh copy in every branch, binds it to the continuation in its third
 * argument and runs invokeSuspend at once, so the work is finished and Unit returned before invoke
 * returns.
 */
package app.devicesetup;

import android.os.Handler;

import app.audio.source.DeviceActionFunction;
import app.auth.ToastUtil;
import com.calvovel.multicast.databinding.DialogConfigSucceedBinding;
import com.calvovel.multicast.ui.activity.ImageAdjustmentsActivity;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ShowMessageLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final Object $deviceAddress;
    /**
     * Not final because variant 2 copies are created with payload null and only then given the
     * throwable from invoke.
     */
    public Object payload;

    public ShowMessageLambda(ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment, String str, Continuation completion, int i) {
        super(3, completion);
        this.variant = i;
        this.payload = configureDeviceNetworkSuccessFragment;
        this.$deviceAddress = str;
    }

    /**
     * Leaves payload null; the variant 2 branch of invoke fills it before invokeSuspend reads it.
     */
    public ShowMessageLambda(ImageAdjustmentsActivity imageAdjustmentsActivity, Continuation completion) {
        super(3, completion);
        this.variant = 2;
        this.$deviceAddress = imageAdjustmentsActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // The throwable in obj2 is not kept, so variants 0 and 1 show the same toast
                // whatever the cause.
                ShowMessageLambda showMessageLambda = new ShowMessageLambda((ConfigureDeviceNetworkSuccessFragment) this.payload, (String) this.$deviceAddress, (Continuation) obj3, 0);
                Unit unitValue = Unit.INSTANCE;
                showMessageLambda.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ShowMessageLambda showMessageLambda2 = new ShowMessageLambda((ConfigureDeviceNetworkSuccessFragment) this.payload, (String) this.$deviceAddress, (Continuation) obj3, 1);
                Unit unitValue2 = Unit.INSTANCE;
                showMessageLambda2.invokeSuspend(unitValue2);
                return unitValue2;
            default:
                ShowMessageLambda showMessageLambda3 = new ShowMessageLambda((ImageAdjustmentsActivity) this.$deviceAddress, (Continuation) obj3);
                // obj2 may be null, since a null cast is allowed, and a null here later leads to
                // the success dialog.
                showMessageLambda3.payload = (Throwable) obj2;
                Unit unitValue3 = Unit.INSTANCE;
                showMessageLambda3.invokeSuspend(unitValue3);
                return unitValue3;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Handler mainHandler = ToastUtil.mainHandler;
                // The resource string is formatted with the constructor's string argument.
                // DeviceListFlowLambda passes its device name there, not the address.
                String message = ((ConfigureDeviceNetworkSuccessFragment) this.payload).getString(2131886443, (String) this.$deviceAddress);
                ToastUtil.showToast(message);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Handler mainHandler2 = ToastUtil.mainHandler;
                String message2 = ((ConfigureDeviceNetworkSuccessFragment) this.payload).getString(2131886443, (String) this.$deviceAddress);
                ToastUtil.showToast(message2);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable th = (Throwable) this.payload;
                ImageAdjustmentsActivity imageAdjustmentsActivity = (ImageAdjustmentsActivity) this.$deviceAddress;
                ((CustomLoadingDialog) imageAdjustmentsActivity.viewModel.getValue()).dismiss();
                // Only a null throwable, meaning no failure was passed to invoke, shows the
                // success dialog; a failure shows nothing further here.
                if (th == null) {
                    CustomDialog.BindingBuilder customDialogBinding = new CustomDialog.BindingBuilder(imageAdjustmentsActivity, DialogConfigSucceedBinding.class);
                    customDialogBinding.onBind = new DeviceActionFunction(10);
                    customDialogBinding.build().show();
                }
                return Unit.INSTANCE;
        }
    }
}
