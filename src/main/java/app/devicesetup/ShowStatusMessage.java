/*
 * Coroutine block that receives a ScanResult and shows an error toast for two of its outcomes:
 * scan_failed text for a ScanFailure and no_saved_networks_nearby for a ScanNotFound. Any other
 * ScanResult, or null, shows nothing. invoke copies the block through create, stores the result,
 * and runs invokeSuspend immediately.
 */
package app.devicesetup;

import android.os.Handler;

import app.auth.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.devicesetup2.ScanFailure;
import app.devicesetup2.ScanNotFound;
import app.devicesetup2.ScanResult;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceListFragment;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ShowStatusMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceListFragment fragment;
    /**
     * Set by create on the copy that runs; null in the instance made by the constructor.
     */
    public Object result;

    public ShowStatusMessage(DeviceListFragment deviceListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = deviceListFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ShowStatusMessage) create((ScanResult) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ScanResult scanResult = (ScanResult) this.result;
        // The subtype checks run in order; a result that is neither falls through with no message.
        if (scanResult instanceof ScanFailure) {
            Handler handler = ToastUtil.handler;
            // getString resolves through the fragment's context, so it throws if the fragment is
            // detached when the result arrives.
            String message = this.fragment.getString(R.string.scan_failed);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            ToastUtil.showErrorText(message);
        } else if (scanResult instanceof ScanNotFound) {
            Handler handler2 = ToastUtil.handler;
            String message2 = this.fragment.getString(R.string.no_saved_networks_nearby);
            Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
            ToastUtil.showErrorText(message2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowStatusMessage showStatusMessage = new ShowStatusMessage(this.fragment, continuation);
        showStatusMessage.result = obj;
        return showStatusMessage;
    }
}
