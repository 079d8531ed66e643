package app.multicast;

import kotlin.Unit;

import android.util.Log;

import app.network.CameraHost;

import kotlin.ResultKt;

import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;

public abstract class MulticastHub {
    public static final MulticastReceiver receiver = new MulticastReceiver();

    static {
        // Runs once at class load: opens port 2022, joins the group, then starts the receive task
        // on the receiver's single-thread executor.
        try {
            MulticastSocket socket = new MulticastSocket(2022);
            receiver.socket = socket;
            Object fail;
            try {
                // With the setting, the group is joined on loopback only: the stand-in's notices come
                // from this machine, and no membership goes out on a real interface.
                if (CameraHost.get() != null) {
                    socket.setNetworkInterface(NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress()));
                }
                socket.joinGroup(InetAddress.getByName("224.0.0.251"));
                fail = Unit.INSTANCE;
            } catch (Throwable e) {
                fail = ResultKt.createFailure(e);
            }
            // A failed group join is only logged, and the receive task still starts.
            Throwable exception = fail instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) fail).exception : null;
            if (exception != null) {
                Log.e("UdpMessageReceiver", "init: " + exception.getMessage());
            }
            ReceiveTask task = new ReceiveTask(receiver);
            receiver.executor.execute(task);
        } catch (Throwable e) {
            // A failure to open the socket is rethrown unwrapped out of class initialization.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions from the static initializer without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
