package app.ble.gatt;

import com.calvovel.multicast.connectivity.tcp.service.Callback;

import kotlin.jvm.internal.Intrinsics;
import app.device.DeviceHolder;
import kotlin.Unit;
import device.session.ResultHandler;
import device.session.SocketConfig;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import com.google.gson.Gson;
import net.ResultKt;

import java.lang.reflect.Type;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Waits for a single response. Mode 1 matches a JSON message by the "msg"
 * field of its "head", parses it and hands it to the callback; mode 0 matches
 * a BLE result with a predicate and passes it to the listener. A match cancels
 * the timeout and removes this handler from its pending list.
 */
public final class JsonResponseHandler implements Function1 {

    /** Selects which branch logic runs in {@link #invoke}. */
    public final int mode;

    // Loosely-typed slots reused across both modes; each invoke() branch
    // casts them to its own concrete types.
    public final Object matcher;
    /**
     * Holds the scheduled timeout. A matched response cancels it.
     */
    public final DeviceHolder timeoutHolder;
    public final Object owner;
    public final Object listener;

    /** mode 1: waits for the JSON message named msgName. */
    public JsonResponseHandler(String msgName, device.session.SocketConfig controlWrapper,
                               DeviceHolder payload, ResultHandler resultHandler) {
        // Mode 1: matcher is the message name, listener the socket config, owner the result
        // handler.
        this.mode = 1;
        this.matcher = msgName;
        this.listener = controlWrapper;
        this.timeoutHolder = payload;
        this.owner = resultHandler;
    }

    /** mode=0 ctor: BLE-path listener taking a BleResponse. */
    public JsonResponseHandler(Function1 predicate, DeviceHolder payload,
                               BleDeviceSession connection, Function1 listener) {
        // Mode 0: matcher is the predicate, owner the session, listener the result consumer.
        this.mode = 0;
        this.matcher = predicate;
        this.timeoutHolder = payload;
        this.owner = connection;
        this.listener = listener;
    }

    /** Dispatches by {@link #mode}: 0 = BLE path, any other = JSON socket. */
    @Override
    public Object invoke(Object arg) {
        try {
            switch (mode) {
                default: {
                    String str = (String) arg;
                    Intrinsics.checkNotNullParameter(str, "json");
                    // Malformed JSON throws JSONException here, which escapes unchecked through
                    // rethrow.
                    JSONObject jSONObject = new JSONObject(str);
                    JSONObject optJSONObject = jSONObject.optJSONObject("head");
                    boolean z = false;
                    // A head without "msg" gives an empty string; a missing head gives null
                    // instead.
                    String string = optJSONObject != null ? optJSONObject.optString("msg") : null;
                    if (string != null && string.length() > 0) {
                        z = true;
                    }
                    // An empty msg is treated like a missing one before the comparison.
                    if (!z) {
                        string = null;
                    }
                    String name = (String) matcher;
                    if (Intrinsics.areEqual(string, name)) {
                        SocketConfig cw = (SocketConfig) listener;
                        // Only the call that actually removes this handler delivers a result, so a
                        // duplicate response, or one that arrives after a timeout removal, returns
                        // false.
                        if (cw.pendingRequests.remove(this)) {
                            Future future = (ScheduledFuture) timeoutHolder.timeoutFuture;
                            if (future != null) {
                                // false lets an already running timeout task finish instead of
                                // interrupting it.
                                future.cancel(false);
                            }
                            ResultHandler resultHandler = (ResultHandler) owner;
                            Callback callback = (Callback) resultHandler.seventh;
                            ResultKt.log(str);
                            // The body is decoded as the Type held in resultHandler.flag.
                            Object result = ((Gson) resultHandler.first).fromJson(str, (Type) resultHandler.second);
                            Function4 jsonResultListener = ((SocketConfig) resultHandler.third).invoker;
                            // The optional listener is told before the callback's onSuccess runs.
                            if (jsonResultListener != null) {
                                Intrinsics.checkNotNull(result);
                                jsonResultListener.invoke((String) resultHandler.fourth, (Map) resultHandler.fifth, (String) resultHandler.sixth, result);
                            }
                            Intrinsics.checkNotNull(result);
                            callback.onSuccess(result);
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                case 0: {
                    BleResponse bleRet = (BleResponse) arg;
                    Intrinsics.checkNotNullParameter(bleRet, "bleRet");
                    Function1 predicate = (Function1) matcher;
                    if (((Boolean) predicate.invoke(bleRet)).booleanValue()) {
                        // Here the timeout is cancelled on any predicate match, even if removal
                        // below then fails.
                        Future future2 = (ScheduledFuture) timeoutHolder.timeoutFuture;
                        if (future2 != null) {
                            future2.cancel(false);
                        }
                        BleDeviceSession connection = (BleDeviceSession) owner;
                        // Removal gates delivery, so the listener runs at most once per handler.
                        if (connection.pendingOps.remove(this)) {
                            Function1 listener = (Function1) this.listener;
                            listener.invoke(bleRet);
                        }
                    }
                    // The BLE path always returns the unit value, matched or not.
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type lets callers write "throw
        // rethrow(e)", which satisfies the compiler's flow checks.
        throw (T) thrown;
    }
}
