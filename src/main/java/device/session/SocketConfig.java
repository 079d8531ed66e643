package device.session;

import android.net.Network;
import android.util.Log;

import com.calvovel.multicast.connectivity.tcp.ControlService;
import com.calvovel.multicast.connectivity.tcp.service.Callable;
import com.calvovel.multicast.connectivity.tcp.service.Callback;
import com.calvovel.multicast.connectivity.tcp.service.Observable;
import com.calvovel.multicast.connectivity.udp.JsonMsg;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.net.ssl.SSLSocket;

import app.network.CameraHost;
import app.network.SecureConnectTask;
import core.SocketReply;
import counters.RetryCounter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import listeners.HeartbeatListener;
import request.RequestHandle;
import v2.Param;
import v2.Push;
import v2.Request;

/**
 * The app's control link to one camera (the "SocketClient"): a TLSv1.2 socket to port 2023 made by
 * SecureConnectTask. Both ways a message is one frame: a 4-byte little-endian length, one type byte
 * (0 = JSON) and that many bytes of UTF-8 JSON. ControlService calls become messages whose head
 * holds msg, msgValue, fromId and each @Param (enums as their value). A reply is the first message
 * whose head.msg names a waiting request; the oldest such request takes it. Every other message
 * (the camera's pushes) goes to the listeners until one returns true. A heartbeat each second finds
 * a camera that stopped answering: the third miss in a row tells heartbeatListener. Sends, reads,
 * timeouts and listener changes all run on the one executor, in the order they were posted.
 */
public final class SocketConfig {
    static final String TAG = "SocketClient";
    static final long TIMEOUT_MS = 3000;

    public final String host;
    public final Network network;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /** Message listeners; changed only on the executor (ListenerUpdate). */
    public final List<Function1> listeners = new ArrayList<>();
    public final Queue<PendingRequest> pendingRequests = new ConcurrentLinkedQueue<>();
    public final ControlService controlService;
    /** Told (msg, params, msg, decoded reply) about every answered request. */
    public Function4 invoker;
    public HeartbeatListener heartbeatListener;
    public SecureConnectTask connection;
    /** The read rounds of the open connection. */
    public Future<?> connectFuture;
    public Future<?> heartbeatFuture;

    final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new EnumByValue()).create();
    private final String clientId = UUID.randomUUID().toString();
    private final byte[] buffer = new byte[1024];
    private byte[] remainder = new byte[0];

    public SocketConfig(String ip, Network network) {
        String override = CameraHost.get();
        // A camera already on this machine (a second stand-in at 127.0.0.2, ...) is reached where it is.
        this.host = override != null && !ip.startsWith("127.") ? override : ip;
        this.network = network;
        this.controlService = (ControlService) Proxy.newProxyInstance(ControlService.class.getClassLoader(),
                new Class[]{ControlService.class}, (proxy, method, args) -> serve(method, args));
    }

    /** Opens a new connection (closing the old one) and hands the callback the connection, or null. */
    public void connect(Function1<Object, Unit> callback) {
        executor.execute(() -> {
            closeConnection();
            SecureConnectTask task = new SecureConnectTask(0);
            task.lock = host;
            task.owner = network;
            // The stand-in cannot hold the maker's server key, so a link pointed at it by the
            // setting takes the code's lenient-trust branch.
            task.done = CameraHost.get() != null;
            try {
                SSLSocket socket = task.createTlsSocket();
                socket.setSoTimeout(20);
                task.notifier = socket;
                task.result = new ReentrantReadWriteLock();
            } catch (Exception e) {
                Log.e(TAG, "connect " + host + ": " + e);
                callback.invoke(null);
                return;
            }
            connection = task;
            remainder = new byte[0];
            connectFuture = executor.scheduleWithFixedDelay(this::readRound, 0, 10, TimeUnit.MILLISECONDS);
            RetryCounter misses = new RetryCounter();
            heartbeatFuture = executor.scheduleWithFixedDelay(
                    () -> controlService.heartbeat().call(reply -> onHeartbeat(misses, reply)), 1, 1, TimeUnit.SECONDS);
            callback.invoke(task);
        });
    }

    /** Stops reading and the heartbeat and closes the socket; the executor stays for a new connect. */
    public void closeConnection() {
        if (connectFuture != null) connectFuture.cancel(false);
        connectFuture = null;
        if (heartbeatFuture != null) heartbeatFuture.cancel(false);
        heartbeatFuture = null;
        SecureConnectTask task = connection;
        if (task != null) {
            ReentrantReadWriteLock lock = (ReentrantReadWriteLock) task.result;
            lock.writeLock().lock();
            try {
                if (task.notifier != null) ((SSLSocket) task.notifier).close();
            } catch (IOException e) {
                Log.e(TAG, "close: " + e.getMessage());
            } finally {
                task.notifier = null;
                lock.writeLock().unlock();
            }
        }
        connection = null;
    }

    public void addListener(Function1 listener) {
        executor.execute(new ListenerUpdate(this, listener, 1));
    }

    public void removeListener(Function1 listener) {
        executor.execute(new ListenerUpdate(this, listener, 0));
    }

    /** Sends one request; onReply gets a SocketReply with the reply, or with the error. */
    public static RequestHandle sendRequest(SocketConfig config, String msg, String payload, long timeout, Function1 onReply) {
        PendingRequest request = new PendingRequest(msg, onReply);
        config.pendingRequests.add(request);
        request.timeout = config.executor.schedule(() -> config.fail(request, new TimeoutException(msg)), timeout, TimeUnit.MILLISECONDS);
        config.executor.execute(() -> {
            if (!config.write(payload)) config.fail(request, new IOException("send failed: " + msg));
        });
        return request;
    }

    private void fail(PendingRequest request, Exception error) {
        if (pendingRequests.remove(request)) {
            if (request.timeout != null) request.timeout.cancel(false);
            request.onReply.invoke(new SocketReply(null, error));
        }
    }

    private boolean write(String json) {
        SecureConnectTask task = connection;
        if (task == null) return false;
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ByteBuffer frame = ByteBuffer.allocate(bytes.length + 5).order(ByteOrder.LITTLE_ENDIAN);
        frame.putInt(bytes.length).put((byte) 0).put(bytes);
        Log.d(TAG, "send: " + json);
        ReentrantReadWriteLock lock = (ReentrantReadWriteLock) task.result;
        lock.readLock().lock();
        try {
            SSLSocket socket = (SSLSocket) task.notifier;
            if (socket == null) return false;
            socket.getOutputStream().write(frame.array());
            return true;
        } catch (Exception e) {
            Log.e(TAG, "sendBytes: " + e.getMessage());
            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    /** One read of at most 1024 bytes; every whole frame read so far is dispatched. */
    private void readRound() {
        SecureConnectTask task = connection;
        if (task == null) return;
        ReentrantReadWriteLock lock = (ReentrantReadWriteLock) task.result;
        int count;
        lock.readLock().lock();
        try {
            SSLSocket socket = (SSLSocket) task.notifier;
            count = socket != null ? socket.getInputStream().read(buffer) : -2;
        } catch (Exception e) {
            count = -3;
        } finally {
            lock.readLock().unlock();
        }
        if (count <= 0) return;
        ByteBuffer frames = ByteBuffer.allocate(remainder.length + count).put(remainder).put(buffer, 0, count);
        frames.flip();
        frames.order(ByteOrder.LITTLE_ENDIAN);
        List<String> messages = new ArrayList<>();
        while (frames.remaining() >= 5 && Integer.compareUnsigned(frames.getInt(frames.position()), frames.remaining() - 5) <= 0) {
            byte[] payload = new byte[frames.getInt()];
            int type = frames.get() & 255;
            frames.get(payload);
            if (type == 0) messages.add(new String(payload, StandardCharsets.UTF_8));
        }
        remainder = Arrays.copyOfRange(frames.array(), frames.position(), frames.limit());
        for (String message : messages) dispatch(message);
    }

    private void dispatch(String json) {
        Log.d(TAG, "read: " + json);
        try {
            String msg = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("head").get("msg").getAsString();
            for (PendingRequest request : pendingRequests) {
                if (request.msg.equals(msg) && pendingRequests.remove(request)) {
                    if (request.timeout != null) request.timeout.cancel(false);
                    request.onReply.invoke(new SocketReply(json, null));
                    return;
                }
            }
            for (Function1 listener : new ArrayList<>(listeners)) {
                if ((Boolean) listener.invoke(json)) break;
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    private Unit onHeartbeat(RetryCounter misses, Object reply) {
        if (reply != null) {
            misses.count = 0;
        } else if (++misses.count == 3 && heartbeatListener != null) {
            heartbeatListener.onHeartbeatLost();
        }
        return Unit.INSTANCE;
    }

    /** The ControlService proxy: a request becomes a Call, a push an Observable. */
    private Object serve(Method method, Object[] args) throws Exception {
        if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
        if (method.getAnnotation(Push.class) != null) return new Observable() {
        };
        Request request = method.getAnnotation(Request.class);
        JsonMsg message = new JsonMsg().setHeadValue("msg", request.msg())
                .setHeadValue("msgValue", request.msgValue()).setHeadValue("fromId", clientId);
        Map<String, Object> params = new LinkedHashMap<>();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; args != null && i < args.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Param) {
                    params.put(((Param) annotation).name(), args[i]);
                    message.setHeadValue(((Param) annotation).name(), gson.toJsonTree(args[i]));
                }
            }
        }
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new Call(request.msg(), message.toJson(), type, params);
    }

    /** A request waiting for its reply; what a Call hands back. */
    public static final class PendingRequest implements RequestHandle {
        public final String msg;
        public final Function1 onReply;
        public Future<?> timeout;

        PendingRequest(String msg, Function1 onReply) {
            this.msg = msg;
            this.onReply = onReply;
        }
    }

    /** Hands a request's reply to a function, or null when the request failed. */
    public static final class FunctionCallback implements Callback {
        public final Function1 function;

        public FunctionCallback(Function1 function) {
            this.function = function;
        }

        @Override
        public void onFailure(Throwable throwable) {
            function.invoke(null);
        }

        @Override
        public void onSuccess(Object data) {
            function.invoke(data);
        }
    }

    /**
     * One ControlService request: each call sends it again and decodes the reply for the callback.
     * (RequestCallable with ResultHandler mode 1 is the same, once ResultHandler's upgrade mode
     * compiles.)
     */
    final class Call implements Callable {
        final String msg;
        final String payload;
        final Type type;
        final Map<String, Object> params;

        Call(String msg, String payload, Type type, Map<String, Object> params) {
            this.msg = msg;
            this.payload = payload;
            this.type = type;
            this.params = params;
        }

        @Override
        public RequestHandle call(Callback callback) {
            try {
                return sendRequest(SocketConfig.this, msg, payload, TIMEOUT_MS, reply -> deliver((SocketReply) reply, callback));
            } catch (Throwable t) {
                callback.onFailure(t);
                return new EmptyCallable();
            }
        }

        @Override
        public RequestHandle call(Function1 callback) {
            return call(new FunctionCallback(callback));
        }

        private Object deliver(SocketReply reply, Callback callback) {
            if (reply.error != null) {
                callback.onFailure(reply.error);
                return Unit.INSTANCE;
            }
            Object value;
            try {
                value = gson.fromJson(reply.json, type);
            } catch (Exception e) {
                callback.onFailure(e);
                return Unit.INSTANCE;
            }
            if (invoker != null) invoker.invoke(msg, params, msg, value);
            callback.onSuccess(value);
            return Unit.INSTANCE;
        }
    }

    /** The protocol's enums travel as their int value field, both ways. */
    static final class EnumByValue implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            Class<? super T> raw = typeToken.getRawType();
            if (!raw.isEnum()) return null;
            Field field;
            try {
                field = raw.getDeclaredField("value");
                field.setAccessible(true);
            } catch (NoSuchFieldException e) {
                return null;
            }
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    try {
                        if (value == null) out.nullValue();
                        else out.value(field.getInt(value));
                    } catch (IllegalAccessException e) {
                        throw new IOException(e);
                    }
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    int wire = in.nextInt();
                    try {
                        for (Object constant : raw.getEnumConstants()) {
                            if (field.getInt(constant) == wire) return (T) constant;
                        }
                    } catch (IllegalAccessException e) {
                        throw new IOException(e);
                    }
                    return null;
                }
            };
        }
    }
}
