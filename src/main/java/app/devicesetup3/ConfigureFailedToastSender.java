/*
 * Shows an error toast built from a message when run as a three-argument coroutine block whose
 * arguments are a flow collector, a throwable and a continuation. The message is fixed at
 * construction. invoke ignores the collector and throwable and runs a fresh sender with the same
 * fragment and message. Both steps format the message into the same string resource and hand the
 * text to ToastUtil.showErrorText, so the step only picks a branch.
 */
package app.devicesetup3;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import app.auth.ToastUtil;
import kotlin.coroutines.Continuation;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;

public final class ConfigureFailedToastSender extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final String message;
    public final ConfigureFailedFragment fragment;
    /**
     * 0 keeps its own branch; any other value is stored as 1 when invoke rebuilds the sender.
     */
    public final int step;

    public ConfigureFailedToastSender(ConfigureFailedFragment fragment, String message, Continuation completion, int step) {
        super(3, completion);
        this.step = step;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int step = this.step;
        FlowCollector collector = (FlowCollector) p1;
        // The caller's throwable is not worked into the text; only the message given at
        // construction is shown.
        java.lang.Throwable throwable = (java.lang.Throwable) p2;
        Continuation completion = (Continuation) p3;
        switch (step) {
            case 0: {
                ConfigureFailedToastSender sender = new ConfigureFailedToastSender(fragment, message, completion, 0);
                return sender.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ConfigureFailedToastSender sender = new ConfigureFailedToastSender(fragment, message, completion, 1);
                return sender.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Fragment host = fragment;
        String message = this.message;
        switch (step) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Handler handler = ToastUtil.mainHandler;
                // The message is the single format argument of the string resource, so the
                // resource text decides where it appears.
                String text = host.getString(2131886443, new Object[]{message});
                // Throws NullPointerException naming getString(...) if the lookup returns null,
                // before any toast is attempted.
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                ToastUtil.showErrorText(text);
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Handler handler = ToastUtil.mainHandler;
                String text = host.getString(2131886443, new Object[]{message});
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                ToastUtil.showErrorText(text);
                return unit;
            }
        }
    }
}
