package logserver;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logconfig.LogServerConfig;

/**
 * Sends each log line as one UDP datagram to the configured log server while sending is enabled.
 * Lines are sent in order on one background thread; the config's callback hears of each result.
 */
public final class LogServerListener {
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    public final LogServerConfig config;

    public LogServerListener(LogServerConfig config) {
        this.config = config;
    }

    public void onLog(String line) {
        LogServerConfig current = this.config;
        if (!current.enabled || current.host == null || current.host.isEmpty()) {
            return;
        }
        String host = current.host;
        int port = current.port;
        LogServerCallback callback = current.callback;
        SENDER.execute(() -> {
            byte[] data = line.getBytes(StandardCharsets.UTF_8);
            try (DatagramSocket socket = new DatagramSocket()) {
                socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
                if (callback != null) {
                    callback.onSent(line);
                }
            } catch (Exception e) {
                if (callback != null) {
                    callback.onFailed(line, e);
                }
            }
        });
    }
}
