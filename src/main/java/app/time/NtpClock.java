/*
 * Holds one shared NtpServer; syncTime starts it with argument 0.
 */
package app.time;

import com.calvovel.emffmpegcommon.NtpServer;

public final class NtpClock {
  public static void syncTime() {
    server.startServer(0L);
  }

  public static final NtpServer server = new NtpServer();
}
