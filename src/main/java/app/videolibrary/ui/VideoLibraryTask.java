/*
 * Runs one of several small jobs on the object it is given: refreshing a RecyclerView's
 * decorations, choosing the splash screen's next step, redrawing a PlayerView, invoking an action,
 * tearing down a device socket session, or looping over multicast datagrams and passing them to
 * listeners. Apart from type and target the task holds no state, so it can be handed to any
 * executor or handler. The multicast kind blocks its thread until the socket fails or is cleared.
 */
package app.videolibrary.ui;

import android.content.SharedPreferences;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.source.ActionLambda;
import com.calvovel.multicast.SplashActivity;
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity;

import app.ui.dialog.PrivacyProtocolDialog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.net.ssl.SSLSocket;

import app.multicast.MessageListener;
import app.multicast.MulticastReceiver;
import app.network.SecureConnectTask;
import device.session.SocketConfig;

/**
 * One Runnable serving unrelated jobs: type picks the job, and target must be of the class that
 * job casts to, or run throws ClassCastException. Kinds 0, 2, 5, 8, 9 and 11 remain; any other kind
 * does nothing.
 */
public final class VideoLibraryTask implements Runnable {
    // selects which task run performs on target
    public final int type;
    /**
     * Cast per job in run, so its class is checked only when run executes.
     */
    public final Object target;

    public VideoLibraryTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                int i = VideoLibraryItemsActivity.INITIAL_INDEX;
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Nothing happens without item decorations; otherwise their insets are marked dirty
                // and layout is requested again.
                recyclerView.invalidateItemDecorations();
                return;
            case 2:
                int i2 = SplashActivity.DEFAULT_CODE;
                final SplashActivity splashActivity = (SplashActivity) this.target;
                SharedPreferences preferences = com.bumptech.glide.c_2.l();
                // A missing preference reads as 0, so a first launch shows the privacy dialog. A
                // stored version of 1 or higher goes straight to navigateNext.
                if (preferences.getInt("pref_privacy_protocol_version", 0) <= 0) {
                    PrivacyProtocolDialog privacyProtocolDialog = new PrivacyProtocolDialog(splashActivity);
                    privacyProtocolDialog.adapter = new androidx.recyclerview.widget.b_2(19, splashActivity);
                    privacyProtocolDialog.show();
                    return;
                }
                splashActivity.navigateNext();
                return;
            // Asks the PlayerView to redraw. As with any Android view, this must run on the thread
            // that owns the view.
            case 5:
                ((PlayerView) this.target).invalidate();
                return;
            case 8:
                ((ActionLambda) this.target).invoke();
                return;
            // Tears down a device session in order: stop the pending connect and heartbeat, close
            // the socket under the connection's write lock, then drop the connection.
            case 9:
                SocketConfig socketConfig = (SocketConfig) this.target;
                Future future = socketConfig.connectFuture;
                if (future != null) {
                    // cancel(false) does not interrupt a job that is already running; it only
                    // stops one that has not started.
                    future.cancel(false);
                }
                socketConfig.connectFuture = null;
                Future future2 = socketConfig.heartbeatFuture;
                if (future2 != null) {
                    future2.cancel(false);
                }
                socketConfig.heartbeatFuture = null;
                SecureConnectTask secureConnectTask = socketConfig.connection;
                if (secureConnectTask != null) {
                    ReentrantReadWriteLock reentrantReadWriteLock = (ReentrantReadWriteLock) secureConnectTask.result;
                    // The write lock keeps readers of the connection away from the socket while it
                    // is closed and cleared. finally releases the lock even if close throws.
                    reentrantReadWriteLock.writeLock().lock();
                    try {
                    Socket socket = (SSLSocket) secureConnectTask.notifier;
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException e) {
                            // A failing close sends the IOException out of run unchecked. That
                            // skips clearing notifier and connection, so both keep their
                            // references.
                            throw rethrow(e);
                        }
                    }
                    secureConnectTask.notifier = null;
                    } finally {
                        reentrantReadWriteLock.writeLock().unlock();
                    }
                }
                socketConfig.connection = null;
                return;
            case 11:
                // The packet must be backed by buffer, because the text is read from buffer using
                // the packet's length.
                MulticastReceiver multicastReceiver = (MulticastReceiver) this.target;
                // Runs until receive throws or the socket is null; those are the only ways out of
                // this loop.
                while (true) {
                    DatagramSocket datagramSocket = multicastReceiver.socket;
                    DatagramPacket datagramPacket = multicastReceiver.packet;
                    // The socket field is read on every pass, so another thread can stop the loop
                    // by clearing it. That takes effect only after the current receive returns.
                    if (datagramSocket == null) {
                        return;
                    }
                    if (datagramSocket != null) {
                        try {
                            datagramSocket.receive(datagramPacket);
                        } catch (Exception e) {
                            // receiving failed, stop the loop
                            return;
                        }
                    }
                    // Decodes only the bytes received. A 12-byte datagram, for example, becomes
                    // the UTF-8 text of those 12 bytes, even if older data remains further along
                    // the buffer.
                    String message = new String(multicastReceiver.buffer, 0, datagramPacket.getLength(), Charset.forName("utf-8"));
                    // Listeners are copied before dispatch, so one that registers or unregisters
                    // during onReceived does not affect this pass.
                    for (Object messageListener : new ArrayList(multicastReceiver.listeners.getListeners())) {
                        ((MessageListener) messageListener).onReceived(message);
                    }
                }
            default:
                // The other kinds ran copies of library internals (material, media3, play services);
                // the served libraries run their own.
                return;
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked exception is thrown unchanged. The RuntimeException return type lets
        // callers write throw rethrow(e) to satisfy flow analysis.
        throw (T) thrown;
    }
}
