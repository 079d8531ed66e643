/*
 * Receives multicast datagrams on a shared socket and hands messages to MessageListener objects
 * kept in a ListenerManager. The socket is a public field assigned from outside after
 * construction. The single-thread executor runs the receive work that uses buffer and packet.
 * close leaves the group, closes the socket and then stops the executor, in that order.
 */
package app.multicast;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.calvovel.multicast.ui.jni.IListenerManager;
import com.calvovel.multicast.ui.jni.ListenerManager;

import kotlin.ResultKt;

import java.io.Closeable;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MulticastReceiver implements Closeable, IListenerManager {

    /**
     * Null until assigned from outside; close accepts a null socket.
     */
    public MulticastSocket socket;
    public final ListenerManager listeners = new ListenerManager();
    public final byte[] buffer = new byte[1024];
    /**
     * packet wraps buffer, so datagrams land in those same 1024 bytes, and longer datagrams are
     * cut to 1024.
     */
    public final DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final void addListener(Object listener) {
        // The cast runs before the null check, so an object that is not a MessageListener fails
        // with ClassCastException.
        Intrinsics.checkNotNullParameter((MessageListener) listener, "listener");
        listeners.addListener((MessageListener) listener);
    }

    @Override
    public final void close() {
        Object outcome;
        try {
            if (socket != null) {
                // Leaving the group needs the socket still open, so it comes before close. A
                // failure here is logged and does not stop the close.
                socket.leaveGroup(InetAddress.getByName("224.0.0.251"));
                outcome = Unit.INSTANCE;
            } else {
                outcome = null;
            }
        } catch (Throwable failure) {
            outcome = ResultKt.createFailure(failure);
        }

        Throwable error = outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
        if (error != null) {
            Log.e("UdpMessageReceiver", "close: " + error.getMessage());
        }

        DatagramSocket openSocket = socket;
        if (openSocket != null) {
            // Closing also wakes a receive blocked on this socket, which then throws
            // SocketException.
            openSocket.close();
        }

        // shutdown lets work already queued finish and accepts no new tasks; it does not
        // interrupt.
        executor.shutdown();
    }

    @Override
    public final List getListeners() {
        return listeners.getListeners();
    }

    @Override
    public final void removeListener(Object listener) {
        Intrinsics.checkNotNullParameter((MessageListener) listener, "listener");
        listeners.removeListener((MessageListener) listener);
    }
}
