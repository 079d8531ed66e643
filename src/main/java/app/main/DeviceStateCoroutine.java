/*
 * Reacts to each UiState by setting live state on every device bundle or showing an error. A
 * loading PlatformsLoaded turns live state on for all bundles and, if fourthCheckBox is checked,
 * sends the activity's tempRect to the native layer as the target view. A PlatformsLoaded that is
 * not loading shows an error toast. EmptyState turns live state off, IdleState shows an error
 * text, and any other subtype throws.
 */
package app.main;

import android.os.Handler;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.connectivity.tcp.model.enums.BoolState;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.ui.features.main.EmptyState;
import com.calvovel.multicast.ui.features.main.IdleState;
import com.calvovel.multicast.ui.features.main.PlatformsLoaded;
import com.calvovel.multicast.ui.features.main.UiState;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.jni.JniHolder;
import kotlin.ResultKt;
import app.popup.ActionFunction;
import kotlin.NoWhenBranchMatchedException;
import app.auth.ToastUtil;
import kotlin.Unit;

public final class DeviceStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * The UiState passed to create. It is set on the fresh instance before invokeSuspend reads it.
     */
    public Object state;

    public DeviceStateCoroutine(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        DeviceStateCoroutine deviceStateCoroutine =
                new DeviceStateCoroutine(this.activity, completion);
        // Stores the emitted value on the new instance so its body can branch on it.
        deviceStateCoroutine.state = obj;
        return deviceStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to UiState throws ClassCastException on a wrong emission type before any UI or
        // device work runs.
        return ((DeviceStateCoroutine) create((UiState) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = MainActivity.DEFAULT_STATE;
        MainActivity mainActivity = this.activity;
        // getClass() here only acts as a null check on the activity.
        mainActivity.getClass();
        UiState obj2 = (UiState) this.state;
        if (obj2 instanceof PlatformsLoaded) {
            if (((PlatformsLoaded) obj2).loading) {
                // Bundles are walked in the order DeviceManager returns them. Each socket client
                // is set to True and called with ActionFunction(10) as its callback.
                for (DeviceBundle deviceBundle : DeviceManager.INSTANCE.getDeviceBundles()) {
                    deviceBundle.getSocketClient().setLiveState(BoolState.True).call(new ActionFunction(10));
                }
                // The target view is sent only while live is being turned on, and only when
                // fourthCheckBox is checked. Width and height come from tempRect: a rect (10, 20,
                // 110, 220) sends 10, 20, 100, 200.
                if (((ActivityMainBinding) mainActivity.getBinding())
                        .fourthCheckBox.isChecked()) {
                    // getInstance() is called before the static JniHolder.commonJni field is read.
                    JniHolder.getInstance();
                    JniHolder.commonJni
                            .setTargetView(
                                    mainActivity.tempRect.left, mainActivity.tempRect.top,
                                    mainActivity.tempRect.width(),
                                    mainActivity.tempRect.height());
                }
            } else {
                // In this case device live states are left as they are and only the toast is
                // shown.
                ToastUtil.showErrorResId(2131887057);
            }
        } else if (obj2 instanceof EmptyState) {
            // The mirror of the loading case: every bundle is set to False with the same callback,
            // and no target view is sent.
            for (DeviceBundle deviceBundle2 : DeviceManager.INSTANCE.getDeviceBundles()) {
                deviceBundle2.getSocketClient().setLiveState(BoolState.False).call(new ActionFunction(10));
            }
        } else if (obj2 instanceof IdleState) {
            Handler handler = ToastUtil.mainHandler;
            // The message is resolved through the activity's resources and passed as text, not as
            // a resource ID.
            String string = mainActivity.getResources().getString(2131886738);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ToastUtil.showErrorText(string);
        } else {
            // A UiState subtype not handled above ends here with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
