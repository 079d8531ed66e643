package app.multicast;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * The receive loop of the shared multicast socket, run on the receiver's executor by MulticastHub:
 * each datagram is decoded as UTF-8 (only the bytes it filled) and handed to every listener of a
 * copy of the list. It ends when receive throws, as it does once the socket is closed.
 */
public final class ReceiveTask implements Runnable {
    public final MulticastReceiver receiver;

    public ReceiveTask(MulticastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        while (true) {
            DatagramSocket socket = receiver.socket;
            DatagramPacket packet = receiver.packet;
            if (socket != null) {
                try {
                    socket.receive(packet);
                } catch (Exception e) {
                    return;
                }
            } else {
                return;
            }
            String message = new String(receiver.buffer, 0, packet.getLength(), Charset.forName("utf-8"));
            for (Object listener : new ArrayList(receiver.listeners.getListeners())) {
                ((MessageListener) listener).onReceived(message);
            }
        }
    }
}
