/*
 * Deferred request bound to a SocketConfig: nothing is sent until call, which passes command,
 * payload and timeout to SocketConfig.sendRequest with a ResultHandler in reply mode that decodes
 * the answer with Gson into responseType and reports to the callback. The Function1 overload
 * adapts a lambda through SocketConfig.FunctionCallback and reuses the same path.
 */
package device.session;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.calvovel.multicast.connectivity.tcp.service.Callable;
import com.calvovel.multicast.connectivity.tcp.service.Callback;
import com.google.gson.Gson;

import kotlin.Result.Failure;

import java.lang.reflect.Type;

import java.util.Map;

import kotlin.ResultKt;

import request.RequestHandle;

public final class RequestCallable implements Callable {
    public final SocketConfig socketConfig;
    public final String command;
    public final String payload;
    public final long timeout;
    public final Gson converter;
    public final Type responseType;
    public final String name;
    public final Map projection;

    public RequestCallable(SocketConfig socketConfig, String command, String payload, long j, Gson converter, Type type, String name, Map projection) {
        this.socketConfig = socketConfig;
        this.command = command;
        this.payload = payload;
        this.timeout = j;
        this.converter = converter;
        this.responseType = type;
        this.name = name;
        this.projection = projection;
    }

    public RequestHandle call(Callback callback) {
        Object obj;
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            // ResultHandler reads its slots by position: converter, type, owner, name, projection,
            // command, callback; mode 1 selects its reply branch.
            obj = SocketConfig.sendRequest(this.socketConfig, this.command, this.payload, this.timeout, new ResultHandler(this.converter, this.responseType, this.socketConfig, this.name, this.projection, this.command, callback, 1));
        } catch (Throwable th) {
            // A throw from sendRequest is reported to the callback at once and turned into a
            // Kotlin failure value, so the caller gets an EmptyCallable instead of an exception.
            obj = ResultKt.createFailure(th);
            callback.onFailure(th);
        }
        EmptyCallable emptyCallable = new EmptyCallable();
        return obj instanceof Failure ? (RequestHandle) emptyCallable : (RequestHandle) obj;
    }

    public RequestHandle call(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return call((Callback) new SocketConfig.FunctionCallback(callback));
    }
}
