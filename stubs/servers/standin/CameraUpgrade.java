package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

/**
 * Stands for the camera's own firmware upgrade (start_upgrade, 3001): for each part the request
 * names (kernel, app, MCU: firmware types 1 to 3) it fetches the file from its URL and checks its
 * md5, pushing upgrade_progress_notice (state 0 downloading, 1 download failed, 3 installing,
 * 5 installed, 6 all done); then it takes the new versions and restarts, as the camera does.
 */
final class CameraUpgrade {
    private static final String[] PARTS = {"kernel", "app", "mcu"};

    private CameraUpgrade() {
    }

    /** Runs the upgrade that {@code params} (start_upgrade's parameters) asks of {@code camera}. */
    static void start(CameraStandIn camera, JsonObject params) {
        Thread thread = new Thread(() -> run(camera, params), "standin-upgrade");
        thread.setDaemon(true);
        thread.start();
    }

    private static void run(CameraStandIn camera, JsonObject params) {
        for (int i = 0; i < PARTS.length; i++) {
            String url = text(params, PARTS[i] + "_url");
            if (url.isEmpty()) continue;
            try {
                if (!md5(camera, url, i + 1).equalsIgnoreCase(text(params, PARTS[i] + "_md5"))) {
                    notice(camera, i + 1, 100, 1);
                    return;
                }
            } catch (Exception e) {
                notice(camera, i + 1, 0, 1);
                return;
            }
        }
        for (int i = 0; i < PARTS.length; i++) {
            String version = text(params, PARTS[i] + "_version");
            if (version.isEmpty()) continue;
            notice(camera, i + 1, 0, 3);
            camera.state("version_info").addProperty(PARTS[i] + "Version", version);
            notice(camera, i + 1, 100, 5);
        }
        notice(camera, 0, 100, 6);
        try {
            Thread.sleep(500);
            camera.pause();
            Thread.sleep(2000);
            camera.resume();
        } catch (Exception ignored) {
        }
    }

    /** Fetches {@code url}, pushing its progress by quarters; returns the file's md5 in hex. */
    private static String md5(CameraStandIn camera, String url, int type) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        long total = connection.getContentLengthLong();
        long done = 0;
        int quarter = -1;
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                md5.update(buffer, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent / 25 != quarter) {
                    quarter = percent / 25;
                    notice(camera, type, percent, 0);
                }
            }
        }
        if (quarter != 4) notice(camera, type, 100, 0);
        StringBuilder hex = new StringBuilder();
        for (byte b : md5.digest()) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static void notice(CameraStandIn camera, int type, int progress, int state) {
        camera.push("upgrade_progress_notice", "firmwareType", type, "progress", progress, "state", state);
    }

    private static String text(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
