/*
 * Packs many small jobs into one Runnable. The int type is fixed at construction and picks the job
 * in run(), and target and argument carry the objects that job works on. The jobs include
 * subscribing a reactive source, posting events, resuming continuations with a task's outcome,
 * draining a task queue, settling a swipe animation, handling connection and sign-in results,
 * reading length-prefixed frames from a TLS socket, and pinging a host. Two cases reuse the same
 * instance: the animation case reposts it while settling continues, and the drain case reschedules
 * it after swapping the next task into argument.
 */
package app.flow;

import connection.PendingConnection;

import events.Event;
import events.EventBus;

import continuations.ExceptionContinuation;
import continuations.ValueContinuation;
import continuations.ResultContinuation;

import values.ErrorResult;
import kotlin.Unit;

import ping.PingHandler;

import app.context.LogTags;

import views.ViewSupport;

import decode.StreamTask;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.G_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.J_2;
import com.tencent.bugly.proguard.ai;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.aq;
import com.tencent.bugly.proguard.ay;
import com.tencent.bugly.proguard.s_2;

import dispatch.Task;
import dispatch.Drainer;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import dispatch.Dispatcher;

import com.bumptech.glide.util.Util;

import recreate.ActivityCallbacks;
import recreate.RecreateReflection;

import typeface.CallbackHolder;

import font.TypefaceCallback;

import callbacks.ResultCallback;

import tasks.ConnectionRegistry;
import app.network.SecureConnectTask;

import app.executor.NamedThreadFactory;

import androidx.customview.widget.ViewDragHelper;

import reader.BufferHolder;

import scratch.ScratchBuffer;

import app.io.BinaryStreamReader;

import hardware.Monitor;

import draw.DrawListener;

import schedule.ScheduledCallback;

import debounce.Debouncer;

import requests.Request;

import drain.DrainQueue;

import api.ApiManager;
import api.ClientKey;
import api.SignInCoordinator;

import client.ConnectionCallback;

import select.Selection;
import select.SelectionImpl;
import select.TimeoutClause;

import device.session.SocketConfig;

import kotlin.text.Charsets;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import common.Errors;

import reactive.BaseSource;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.LockSupport;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.net.ssl.SSLSocket;

import frames.ParsedFrame;

import api.ClientRecord;

import services.AccountAccessor;
import services.AccountAccessorProxy;
import services.AccountConstants;
import services.Checks;

/**
 * Runnable whose work is selected by {@code type}; {@code target} and {@code argument}
 * hold the objects that work uses.
 */
public final class DispatchRunnable implements Runnable {

    public DispatchRunnable(Object argument, int type, Object target) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }

    // The boolean only tells this constructor apart from the one above.
    public DispatchRunnable(Object target, Object argument, int type, boolean unused) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds the socket-read job, type 26. The 1024-byte array becomes argument and is reused as
     * the read buffer on every run, so one run reads at most 1024 bytes.
     */
    public DispatchRunnable(SocketConfig config) {
        this.type = 26;
        this.target = config;
        this.argument = new byte[1024];
    }

    /**
     * Builds the swipe-settle job, type 12. The view is the one this runnable reposts itself on
     * while settling goes on.
     */
    public DispatchRunnable(SwipeDismissBehavior behavior, View view, boolean unused) {
        this.type = 12;
        this.target = behavior;
        this.argument = view;
    }
    public final int type;
    public final Object target;
    /**
     * Not final because the drain case replaces it with each next task before it reschedules this
     * runnable.
     */
    public Object argument;

    @Override
    public final void run() {
        switch (type) {

            // Subscribes source to emitter. A NullPointerException passes through unchanged. Any
            // other throwable is first reported, then wrapped as the cause of a new
            // NullPointerException, so callers only ever see that one type.
            case 0 -> {
                SubscribeEmitter emitter = (SubscribeEmitter) argument;
                BaseSource source = (BaseSource) target;

                try {
                    source.subscribeActual(emitter);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Errors.reportFailure(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            }

            case 1 -> {
                ((EventBus) target).queue.post((Event) argument);
                return;
            }

            case 2 -> {
                ((ActivityCallbacks) argument).activity = target;
                return;
            }

            case 3 -> {
                ((Application) argument).unregisterActivityLifecycleCallbacks((ActivityCallbacks) target);
                return;
            }


            // Stops the activity in target through reflection, using the method that takes a
            // reason string when it was found and the legacy method otherwise. Only a plain
            // RuntimeException whose message starts with "Unable to stop" is rethrown. Subclasses
            // and other RuntimeExceptions are dropped silently, and any other throwable is only
            // logged.
            case 4 -> {
                try {
                    Method method = RecreateReflection.stopWithReason;
                    if (method != null) {
                        method.invoke(argument, new Object[]{
                                target, false, "AppCompat recreation"
                        });
                        return;
                    }
                    RecreateReflection.stopLegacy.invoke(argument, target, false);
                    return;
                } catch (RuntimeException exception) {
                    if ((exception.getClass() == RuntimeException.class)
                            && (exception.getMessage() != null)
                            && (exception.getMessage().startsWith("Unable to stop"))) {
                        throw exception;
                    }
                    return;
                } catch (Throwable throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                    return;
                }
            }

            case 5 -> {
                // Resumes the continuation obtained from argument with a failure that wraps the
                // throwable in target.
                com.bumptech.glide.c_2.r((ResultContinuation) argument).resumeWith(Errors.failure((Throwable) target));


            }

            case 6 -> {
                TypefaceCallback callback = (TypefaceCallback) ((CallbackHolder) argument).callback;
                // A holder whose callback is null gets no notification; the typeface is simply
                // dropped.
                if (callback != null) {
                    callback.onFontLoaded((Typeface) target);
                }
            }

            case 7 -> ((ResultCallback) argument).accept(target);

            case 8 -> {
                ConnectionRegistry cr = (ConnectionRegistry) target;
                // Registers the connect task under the registry lock, which is the same lock the
                // two resume helpers take, so registration and resumption cannot interleave.
                synchronized (cr.lock) {
                    ((ParsedFrame) cr.frames).register((SecureConnectTask) argument);
                }
            }

            case 9 -> resumeWithException();

            case 10 -> resumeWithValue();


            // Runs the wrapped task for a pool thread. For a daemon factory it first installs a
            // thread policy that ends the process on network access. A throwable from the task is
            // caught and logged only when the tag is loggable at error level, so it never reaches
            // the thread.
            case 11 -> {
                var rc = (NamedThreadFactory) target;
                if (rc.daemon) {
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder()
                                    .detectNetwork()
                                    .penaltyDeath()
                                    .build()
                    );
                }

                try {
                    ((Runnable) argument).run();
                } catch (Throwable t) {
                    rc.priority.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                }

                return;
            }

            case 12 -> {
                var b = (SwipeDismissBehavior) target;
                ViewDragHelper h = b.a;

                // continueSettling(true) returns true while the drag helper still moves the view.
                // Each such frame reposts this same runnable for the next animation frame, so the
                // loop ends by itself once settling stops or the helper is null.
                if (h != null && h.continueSettling(true)) {

                    View v = (View) argument;
                    WeakHashMap map = ViewSupport.viewMap;

                    v.postOnAnimation(this);

                }
                return;
            }


            // Does the work only when the task has no state yet. The reader is created once from
            // the factory and afterwards reused with its buffer reset. Any exception marks the
            // task FAILED. The finally always unparks the thread in argument, so a thread parked
            // on this task wakes after success, failure or skipped work.
            case 13 -> {
                StreamTask task = (StreamTask) target;
                try {
                    if (task.state == null) {
                        BufferHolder holder = task.reader;
                        if (holder == null) {
                            ScratchBuffer buffer = task.factory.create();
                            BinaryStreamReader reader = new BinaryStreamReader();
                            reader.buffer = buffer;
                            task.reader = reader;
                        } else {
                            ((ScratchBuffer) holder.buffer).reset();
                        }
                        task.write(task.prepare(task.reader));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    task.state = StreamTask.FAILED;
                } finally {
                    LockSupport.unpark((Thread) argument);
                }
            }

            case 14 -> {
                Monitor monitor = Monitor.getInstance();

                monitor.getClass();
                // The assertion requires this case to run on the main thread. It then marks the
                // monitor ready and the listener state done, removes the draw listener held in
                // argument, and clears pending entries.
                Util.assertMainThread();
                monitor.ready.set(true);

                ((DrawListener) target).state.done = true;
                ((DrawListener) target).view.getViewTreeObserver().removeOnDrawListener((DrawListener) argument);

                ((DrawListener) target).state.pending.clear();
            }

            case 15 -> {
                runThenRelease();
                return;
            }

            case 16 -> {
                registerBugglyReceiver();
                return;
            }

            // Handles the trace file named in argument only when mode.a(true) holds. The time
            // comes from the file's first dump. When there is no dump info, -1 stays in place and
            // the current clock is used instead. The file is passed on only when mode.a(time) is
            // false. Any throwable is logged and swallowed.
            case 17 -> {
                J_2 h = (J_2) target;
                String anrFile = (String) argument;
                ay mode = h.b;

                if (mode.a(true)) {
                    try {
                        al.c("read trace first dump for create time!");
                        TraceFileHelper.a s = TraceFileHelper.readFirstDumpInfo(anrFile, false);

                        long s2 = -1;
                        if (s != null) {
                            s2 = s.c;
                        }

                        if (s2 == -1) {
                            al.d("trace dump fail could not get time!");
                            s2 = System.currentTimeMillis();
                        }

                        if (!mode.a(s2)) {
                            mode.a(s2, anrFile);
                        }
                    } catch (Throwable e) {
                        if (!al.a(e)) {
                            e.printStackTrace();
                        }

                        al.e("handle anr error %s", new Object[]{e.getClass().toString()});
                    }
                }

                return;
            }

            case 18 -> {
                s_2.b((Context) argument, (BuglyStrategy) target);
            }


            case 19 -> {
                // Finishes a debounced callback and sets its state to 3 on every path. A canceled
                // callback, or a live one that is no longer the scheduled one, only clears the
                // debouncer's pending slot and flushes if it still occupies that slot. A live
                // scheduled callback on a debouncer that is not cancelled clears the slot and
                // passes argument to the lifecycle, calling i on the main looper and g on any
                // other thread.
                ScheduledCallback callback = (ScheduledCallback) target;

                if (callback.canceled.get()) {
                    Debouncer debouncer = callback.owner;

                    if (debouncer.pending == callback) {
                        long now = SystemClock.uptimeMillis();
                        debouncer.pending = null;
                        debouncer.flush();
                    }

                } else {


                    Debouncer debouncer = callback.owner;

                    if (debouncer.scheduled != callback) {
                        if (debouncer.pending == callback) {
                            long now = SystemClock.uptimeMillis();
                            debouncer.pending = null;
                            debouncer.flush();
                        }
                    } else if (!debouncer.cancelled) {
                        long now = SystemClock.uptimeMillis();
                        debouncer.scheduled = null;

                        G_2 l = debouncer.lifecycle;
                        if (l != null) {
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                l.i(argument);
                            } else {
                                l.g(argument);
                            }
                        }
                    }
                }

                callback.state = 3;
            }

            case 20 -> {
                Dispatcher dispatcher = (Dispatcher) target;
                dispatcher.dispatch((Task) argument);
            }

            case 21 -> {
                // The roles are the reverse of case 20: here the dispatcher is in argument and the
                // request is in target.
                Dispatcher util = (Dispatcher) argument;
                util.dispatchRequest((Request) target);
            }

            // Runs argument, then keeps polling the queue in target and runs each task on this
            // thread until poll returns null. A throwable from a task goes to the coroutine
            // exception handler and does not stop the loop.
            case 22 -> {
                int spin = 0;

                while (true) {
                    try {
                        Runnable r = (Runnable) argument;
                        r.run();
                    } catch (Throwable t) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(LogTags.TAG, t);
                    }

                    DrainQueue drainQueue = (DrainQueue) target;

                    Runnable next = drainQueue.poll();
                    if (next == null) {
                        return;
                    }
                    argument = next;

                    // After 16 tasks in a row, hand the queue back whenever the drainer wants it.
                    if (++spin >= 16) {
                        // Example: after the 16th task, if canDrain is true, this runnable, whose
                        // argument already holds the next task, goes to scheduleDrain and the loop
                        // returns. If canDrain is false, the loop continues, and because spin
                        // keeps rising the check repeats after every further task.
                        Drainer dispatcher = drainQueue.drainer;
                        if (dispatcher.canDrain(drainQueue)) {
                            dispatcher.scheduleDrain(drainQueue, this);
                            return;
                        }
                    }
                }
            }

            // Applies a connection result only while the pending client's key still maps to a
            // record in the manager. Code 0 is success and sets the connected flag. A client that
            // is already connected signs in with the stored accessor and scopes when an accessor
            // exists. Otherwise the client signs in with no accessor and its own scopes, and a
            // SecurityException there aborts it and fails the record with code 10. Any non-zero
            // code fails the record with the given result.
            case 23 -> {
                PendingConnection c = (PendingConnection) target;

                ApiManager am = (ApiManager) c.manager;
                ClientKey key = (ClientKey) c.key;

                Map map = am.clients;
                ClientRecord record = (ClientRecord) map.get(key);

                if (record != null) {
                    ConnectionResult r = (ConnectionResult) argument;
                    int code = r.b;
                    boolean success = code == 0;

                    if (success) {
                        c.connected = true;

                        var callback = (ConnectionCallback) c.client;
                        if (callback.isConnected()) {
                            if (c.connected) {
                                AccountAccessor accessor = (AccountAccessor) c.accountAccessor;
                                if (accessor != null) {
                                    callback.signIn(accessor, (Set) c.scopes);
                                }
                            }
                        } else {
                            try {
                                Set scopes = callback.getScopes();
                                callback.signIn(null, scopes);
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                callback.abort("Failed to get service from broker.");
                                ConnectionResult fail = new ConnectionResult(10);
                                record.fail(fail, null);
                            }
                        }
                    } else {
                        record.fail(r, null);
                    }
                }

                return;
            }


            // Handles a sign-in response. A non-zero outer code fails the pending connection with
            // that result. On success, a non-zero account-resolve code is logged and fails it too.
            // Otherwise the binder, if present, becomes an accessor: a matching local interface is
            // reused, and anything else is wrapped in a proxy. A null accessor or null scopes fail
            // the connection with code 4. The tracker is released on every path.
            case 24 -> {
                var response = (zak) argument;
                int code = response.b.b;
                boolean success = (code == 0);
                SignInCoordinator c = (SignInCoordinator) target;

                if (success) {

                    zav result = response.c;
                    Checks.checkNotNull(result);
                    ConnectionResult resultConnectionResult = result.c;
                    boolean resolveFail = (resultConnectionResult.b != 0);

                    if (resolveFail) {

                        String msg = String.valueOf(resultConnectionResult);
                        Throwable throwable = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(msg), throwable);
                        c.pending.fail(resultConnectionResult);
                    } else {

                        PendingConnection pending = c.pending;
                        IBinder binder = result.b;

                        AccountAccessor accountAccessor = null;
                        if (binder != null) {
                            int version = AccountConstants.SERVICE_VERSION;

                            IInterface iface =
                                    binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");

                            if (iface instanceof AccountAccessor) {
                                accountAccessor = (AccountAccessor) iface;
                            } else {
                                accountAccessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                            }
                        }

                        pending.getClass();

                        if (accountAccessor != null && c.scopes != null) {
                            pending.accountAccessor = accountAccessor;
                            pending.scopes = c.scopes;

                            var callback = (ConnectionCallback) pending.client;
                            // Accessor and scopes are stored first, so a connection that is not
                            // yet connected can use them in case 23 when its result arrives.
                            if (pending.connected) {
                                callback.signIn(accountAccessor, (Set) pending.scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager",
                                    "Received null response from onSignInSuccess",
                                    new Exception());
                            pending.fail(new ConnectionResult(4));
                        }
                    }

                } else {
                    c.pending.fail(response.b);
                }

                c.tracker.release();
                return;
            }

            case 25 -> {
                Selection selection = (Selection) argument;
                TimeoutClause clause = (TimeoutClause) target;

                Unit unit = Unit.INSTANCE;
                SelectionImpl impl = (SelectionImpl) selection;
                // Registers the timeout clause with the selection, using Unit as the value.
                impl.register(clause, unit);

                return;
            }

            // Reads once from the TLS socket under the task's read lock and appends the bytes to
            // whatever was left over from earlier reads. It then splits off the complete frames
            // and hands each text frame to the listeners. The job ends early when no task is set.
            case 26 -> {
                SocketConfig config = (SocketConfig) target;
                SecureConnectTask secureTask = config.socketTask;
                if (secureTask == null) {
                    return;
                }

                byte[] buffer = (byte[]) argument;
                ReentrantReadWriteLock lock = (ReentrantReadWriteLock) secureTask.result;

                // Bytes read, or 0 / -1 from the stream, -2 without a stream, -3 on timeout, -4 on other errors.
                int b;
                lock.readLock().lock();
                try {
                    SSLSocket socket = (SSLSocket) secureTask.notifier;
                    InputStream inputStream = socket != null ? socket.getInputStream() : null;

                    b = inputStream != null ? inputStream.read(buffer) : -2;
                } catch (Exception e) {
                    if (e instanceof SocketTimeoutException) {
                        b = -3;
                    } else {
                        b = -4;
                    }
                } finally {
                    lock.readLock().unlock();
                }

                // A read of zero bytes and every negative code end the run here, and the bytes
                // buffered from earlier reads wait for the next run.
                if (b <= 0) {
                    return;
                }

                int dataLen = b;
                androidx.recyclerview.widget.b_2 buf = config.frameBuffer;

                buf.getClass();
                ByteArrayOutputStream out = (ByteArrayOutputStream) buf.b;
                if (out == null) {
                    out = new ByteArrayOutputStream();
                }

                out.write(buffer, 0, dataLen);

                byte[] all = out.toByteArray();
                // Fewer than 5 bytes cannot hold a header, so they are kept for the next read.
                if (all.length < 5) {
                    buf.b = out;
                    return;
                }
                ByteBuffer wrap = ByteBuffer.wrap(all);
                wrap.order(ByteOrder.LITTLE_ENDIAN);

                // Each frame: 4-byte little-endian length, 1-byte type, then the payload.
                int frameLen = wrap.getInt(0);
                int frameType = wrap.get(4) & 255;

                ParsedFrame parsed;


                // XOR with MIN_VALUE turns this into an unsigned comparison, so a negative length
                // counts as huge and never fits. Example: with 12 buffered bytes and a length
                // field of 7, 7 ≤ 12 − 5 holds, the whole frame is present and parsing starts.
                // With a length of 8 it does not hold, and every byte is kept.
                if (Integer.compare(frameLen ^ Integer.MIN_VALUE, wrap.remaining() - 5 ^ Integer.MIN_VALUE) <= 0) {
                    List<String> list = new ArrayList<>();

                    int cursor = frameLen;

                    while (Integer.compare(cursor ^ Integer.MIN_VALUE, wrap.remaining() - 5 ^ Integer.MIN_VALUE) <= 0) {
                        // Steps past the 5-byte header, then reads the payload. Only type 0
                        // payloads are decoded as UTF-8 text; payloads of other types are read and
                        // dropped.
                        wrap.getInt();
                        wrap.get();

                        byte[] payload = new byte[cursor];
                        wrap.get(payload);

                        if (frameType == 0) {
                            Charset c = Charsets.UTF_8;
                            list.add(new String(payload, c));
                        }

                        // compact followed by flip moves the unread bytes to index 0 and makes
                        // them readable, which the absolute reads at index 0 and 4 below rely on.
                        wrap.compact();
                        ((Buffer) wrap).flip();

                        if (wrap.remaining() < 5) {
                            break;
                        }

                        // The loop repeats only while the next length still fits in the remaining
                        // bytes after its header.
                        cursor = wrap.getInt(0);
                        frameType = wrap.get(4) & 255;
                    }

                    byte[] src = wrap.array();

                    byte[] remainder = ArraysKt.copyOfRange(src, wrap.position(), wrap.remaining());
                    parsed = new ParsedFrame(list, remainder, 19, false);
                } else {
                    // The first frame is still incomplete, so there are no messages and the whole
                    // array is kept as the remainder.
                    EmptyList empty = EmptyList.INSTANCE;

                    byte[] src = wrap.array();

                    parsed = new ParsedFrame(empty, src, 19, false);
                }

                // The remainder replaces the carry-over buffer, so a partial frame is finished by
                // bytes from later reads.
                ByteArrayOutputStream newBuf = new ByteArrayOutputStream();
                try {
                    newBuf.write((byte[]) parsed.remainder);
                } catch (IOException e) {
                    // In-memory stream; not thrown in practice.
                    throw new RuntimeException(e);
                }
                buf.b = newBuf;

                Iterator iterator = ((List) parsed.messages).iterator();
                while (iterator.hasNext()) {
                    String message = (String) iterator.next();
                    Log.e("SocketClient", "read: " + message);

                    try {
                        // Each message goes to a snapshot of the listeners. An exception from a
                        // listener is logged and skips the remaining listeners for that message
                        // only.
                        List listeners = CollectionsKt.toList(config.listeners);
                        Iterator callbackIterator = listeners.iterator();

                        // Stops at the first listener that handles the message.
                        while (callbackIterator.hasNext()) {
                            boolean handled = (Boolean) ((Function1) callbackIterator.next()).invoke(message);
                            if (handled) {
                                break;
                            }
                        }
                    } catch (Exception e) {
                        Log.e("SocketClient", Log.getStackTraceString(e));
                    }
                }

                return;
            }

            // Any type not matched above pings the host named in argument once with a one-second
            // deadline and discards the output. arg1 is 0 when ping exits with status 0, and -1 on
            // any other status or on an exception. The finally closes the process streams,
            // destroys the process and always sends the message to the handler in target.
            default -> {
                PingHandler handler = (PingHandler) target;
                Runtime runtime = Runtime.getRuntime();
                Message message = new Message();
                Process process = null;

                try {
                    process = runtime.exec(new String[]{"ping", "-c", "1", "-w", "1", (String) argument});
                    InputStream in = process.getInputStream();
                    InputStreamReader reader = new InputStreamReader(in);
                    BufferedReader br = new BufferedReader(reader);

                    StringBuffer stringBuffer = new StringBuffer();
                    while (true) {
                        String line = br.readLine();
                        if (line == null) break;
                        stringBuffer.append(line);
                    }

                    boolean ok = (process.waitFor() == 0);
                    if (ok) {
                        message.arg1 = 0;
                    } else {
                        message.arg1 = -1;
                    }

                    br.close();
                    reader.close();


                } catch (Exception e) {
                    message.arg1 = -1;
                    e.printStackTrace();
                } finally {
                    if (process != null) {
                        try {
                            process.getInputStream().close();
                            process.getErrorStream().close();
                            process.getOutputStream().close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        process.destroy();
                    }
                    runtime.gc();
                    handler.sendMessage(message);
                }

                return;
            }

        }
    }

    /**
     * Under the registry lock, resumes the stored continuation with the connect task's result.
     */
    private void resumeWithValue() {
        ConnectionRegistry cr = (ConnectionRegistry) target;
        synchronized (cr.lock) {
            ValueContinuation cont = (ValueContinuation) cr.frames;
            Object result = ((SecureConnectTask) argument).getResult();
            cont.delegate.resumeWith(result);
        }
    }

    /**
     * Under the registry lock, resumes the stored continuation with a failure built from the
     * task's exception, which must be non-null.
     */
    private void resumeWithException() {
        ConnectionRegistry cr = (ConnectionRegistry) target;
        synchronized (cr.lock) {
            ExceptionContinuation cont = (ExceptionContinuation) cr.frames;
            Exception exception = ((SecureConnectTask) argument).getException();
            Checks.checkNotNull(exception);
            ErrorResult failure = Errors.failure(exception);
            cont.delegate.resumeWith(failure);

        }
    }

    /**
     * Runs argument first, then calls ai.b on target while holding the monitor that ai.a returns
     * for it.
     */
    private void runThenRelease() {
        ((Runnable) argument).run();

        ai h = (ai) target;
        synchronized (ai.a(h)) {
            ai.b(h);
        }
    }

    /**
     * Registers a receiver guarded by a permission string and no handler while holding argument's
     * monitor. Any throwable is printed and swallowed.
     */
    private void registerBugglyReceiver() {
        try {
            Class clazz = aq.b().getClass();
            al.a(clazz, "Register broadcast receiver of Bugly.");

            synchronized ((aq) argument) {
                String permission = "com.tencent.bugly.BuglyBroadcastReceiver.permission";
                Handler handler = null;

                aq.b((aq) target).registerReceiver(
                        aq.b(),
                        aq.a((aq) target),
                        permission,
                        handler
                );
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

}
