package device.session;

import app.audio.source.ActionLambda;
import app.bluetooth2.DeviceWaitStep;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import app.videolibrary.ui.VideoLibraryTask;

import kotlin.jvm.functions.Function1;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.connectivity.tcp.service.Callback;
import kotlin.jvm.functions.Function4;
import com.google.gson.Gson;

import core.SocketReply;
import kotlin.Unit;

import java.lang.reflect.Type;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import java.util.Map;

import kotlin.ResultKt;

/**
 * Function1 serving two unrelated callbacks chosen by mode, with seven untyped slots whose meaning
 * depends on mode. Mode 0 takes the CommonResp that opens an upgrade wait: success starts the
 * progress watch, anything else ends the wait. Any other mode (RequestCallable passes 1) takes a
 * raw SocketReply, decodes it with Gson and reports to a Callback. Both return Unit.
 */
public final class ResultHandler implements Function1 {
    public final int mode;
    public final Object first, second, third, fourth, fifth, sixth, seventh;

    public ResultHandler(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                CommonResp resp = (CommonResp) obj;
                AtomicBoolean flag = (AtomicBoolean) this.first;
                ControlServiceWrapper wrapper = (ControlServiceWrapper) this.third;
                UpgradeMessageHandler handler = (UpgradeMessageHandler) this.fourth;
                DeviceWaitStep info = (DeviceWaitStep) this.fifth;
                ScheduledExecutorService executor = (ScheduledExecutorService) this.second;
                // Success posts a VideoLibraryTask carrying the action from slot six, then arms a
                // TimeoutWatchdog one second later that compares against the timestamp in slot
                // seven.
                if (resp != null && resp.isSuccess()) {
                    executor.execute(new VideoLibraryTask(8, (ActionLambda) this.sixth));
                    executor.schedule(new TimeoutWatchdog((LongRef) this.seventh, flag, wrapper, handler, info, executor), 1L, TimeUnit.SECONDS);
                } else if (flag.compareAndSet(false, true)) {
                    executor.execute(new CleanupTask(wrapper, handler, info, executor, 0));
                }
                return Unit.INSTANCE;
            }
            default: {
                SocketReply reply = (SocketReply) obj;
                Callback callback = (Callback) this.seventh;
                // A transport error skips decoding and goes straight to onFailure.
                if (reply.error != null) { callback.onFailure(reply.error); return Unit.INSTANCE; }
                Type javaType = (Type) this.second;
                Object a2;
                try {
                    // A Gson failure is reported instead of thrown, so the sent-message listener
                    // hears only replies that decoded.
                    a2 = ((Gson) this.first).fromJson(reply.json, javaType);
                } catch (Exception e) {
                    callback.onFailure(e);
                    return Unit.INSTANCE;
                }
                // The listener is read at reply time, so one installed after the request was sent
                // still sees this reply; it gets slots four to six, which RequestCallable fills
                // with name, projection and command.
                Function4 deviceMapInvoker = ((SocketConfig) this.third).invoker;
                if (deviceMapInvoker != null) {
                    Intrinsics.checkNotNull(a2);
                    deviceMapInvoker.invoke(this.fourth, this.fifth, this.sixth, a2);
                }
                // checkNotNull throws when Gson yields null, for instance for the JSON literal
                // null, so onSuccess never receives null; that throw is not caught here.
                Intrinsics.checkNotNull(a2);
                callback.onSuccess(a2);
                return Unit.INSTANCE;
            }
        }
    }
}
