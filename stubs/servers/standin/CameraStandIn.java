package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stands for a Calvovel MC2 network camera, on loopback: it answers the UDP search
 * (search_calvovel_device, port 2024), sends the online_notice the app listens for on port 2022,
 * serves the TLS JSON control link on port 2023 (frames: 4-byte little-endian length, type byte 0,
 * UTF-8 JSON; replies with head code 32), keeps what each set_* writes for the matching get_*,
 * pushes status_changed_notice every two seconds, and serves SD-card clips and thumbnails over HTTP
 * for get_file_list, and carries out start_upgrade (CameraUpgrade). start() points the app at it
 * (system property multicast.camera.host).
 */
public final class CameraStandIn implements Closeable {
    /** Loopback address of the first camera; -Dstandin.host or STANDIN_HOST=127.0.0.N keeps runs side by side apart. */
    public static final String HOST = System.getProperty("standin.host", System.getenv().getOrDefault("STANDIN_HOST", "127.0.0.1"));
    public static final String DEVICE_ID = "MC2-STANDIN";
    static final int CONTROL_PORT = 2023, NOTICE_PORT = 2022, SEARCH_PORT = 2024;

    /** Reply fields of each get_* (its group is the msg without "get_"); device_info goes in "body". */
    static final String DEFAULTS = "{"
            + "device_info:{SN:'SN0001',deviceType:1,deviceName:'" + DEVICE_ID + "',version:'1.2.0',battery:80,"
            + "wifiSsid:'standin',wifiRssi:-40,wifiSecurity:1,wifiState:1,ip:'" + HOST + "',wifiMac:'00:11:22:33:44:55',"
            + "wiredMac:'',btMac:'00:11:22:33:44:66',recordState:0,needPassword:0,totalSpace:64.0E9,usedSpace:20.0E9,"
            + "sdExisted:1,mic:0,charge:0,voiceIA:0,openStreamState:0,openStreamAddress:'',isUsing:0,networkType:0,"
            + "ap:0,wiredIP:'',country:'CN'},"
            + "version_info:{kernelVersion:'1.0.0',appVersion:'1.2.0',btVersion:'1.0.1',mcuVersion:'1.0.2',micVersion:'1.0.3'},"
            + "mic_info:{index:0,ns:0},mute_state:{state:0},device_direct_live_state:{liveState:0},"
            + "action_on_power_button:{action:0},device_led_mode:{mode:1},device_led_brightness:{brightness:100},"
            + "power_mode:{autoTurnOff:1,standbyTime:900,powerExternal:1,startupByUsbCable:0},"
            + "open_stream_state:{openStreamState:0,openStreamAddress:''},power_line_frequency:{value:3},"
            + "exposure_metering:{metering:2},hdr:{state:0},auto_flip:{state:0},horizontal_flip:{state:0},"
            + "vertical_flip:{state:0},filter:{filterType:0},white_balance_mode:{mode:1},auto_wide_shot:{on:0},"
            + "brightness:{},contrast:{},hue:{},saturation:{},white_balance:{},black_light:{},sharpness:{}}";
    static final String SLIDER = "{value:50,defaultValue:50,minValue:0,maxValue:100}";
    /** Commands whose effect lands in another group: msg, group, then param>field or field=constant. */
    static final String[][] WRITES = {
            {"set_auto_turn_off", "power_mode", "on>autoTurnOff", "standbyTime>standbyTime"},
            {"set_power_external_usb_devices", "power_mode", "on>powerExternal"},
            {"set_startup_by_usb_cable", "power_mode", "on>startupByUsbCable"},
            {"set_sd_record_state", "device_info", "state>recordState"},
            {"set_device_password", "device_info", "needPassword>needPassword"},
            {"format_sd_card", "device_info", "usedSpace=0"},
            {"start_device_direct_live", "device_direct_live_state", "liveState=1", "liveUrl>liveUrl"},
            {"stop_device_direct_live", "device_direct_live_state", "liveState=0"},
    };
    /** SD-card clips: name, size, duration s, width, height. */
    static final Object[][] CLIPS = {{"CLIP0001", 1048576L, 12L, 1920, 1080}, {"CLIP0002", 524288L, 6L, 1280, 720}};

    /** Where this camera answers and the id it reports (a second camera: start(host, deviceId)). */
    final String host, deviceId;
    final Map<String, JsonObject> state = new ConcurrentHashMap<>();
    final List<Object[]> clips = new CopyOnWriteArrayList<>(Arrays.asList(CLIPS));
    final List<Socket> links = new CopyOnWriteArrayList<>();
    /** TLS sessions accepted so far, over all starts. */
    public final AtomicInteger sessions = new AtomicInteger();
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService timer = Executors.newScheduledThreadPool(1, r -> daemon(r, "standin-timer"));
    private ServerSocket control;
    private DatagramSocket search;
    private HttpServer http;

    public CameraStandIn() {
        this(HOST, DEVICE_ID);
    }

    CameraStandIn(String host, String deviceId) {
        this.host = host;
        this.deviceId = deviceId;
        JsonObject defaults = JsonParser.parseString(DEFAULTS).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : defaults.entrySet()) {
            JsonObject fields = e.getValue().getAsJsonObject();
            state.put(e.getKey(), fields.size() == 0 ? JsonParser.parseString(SLIDER).getAsJsonObject() : fields);
        }
        state.get("device_info").addProperty("ip", host);
        state.get("device_info").addProperty("deviceName", deviceId);
    }

    /** Starts a camera on this machine and points the app at it. */
    public static CameraStandIn start() throws Exception {
        System.setProperty("multicast.camera.host", HOST);
        return start(HOST, DEVICE_ID);
    }

    /** Starts another camera at another loopback address (127.0.0.2, ...), with its own id. */
    public static CameraStandIn start(String host, String deviceId) throws Exception {
        CameraStandIn camera = new CameraStandIn(host, deviceId);
        camera.http = HttpServer.create(new InetSocketAddress(host, 0), 0);
        camera.http.createContext("/clips/", camera::serveClip);
        camera.http.start();
        camera.search = new DatagramSocket(new InetSocketAddress(host, SEARCH_PORT));
        daemon(camera::answerSearch, "standin-search").start();
        camera.timer.scheduleWithFixedDelay(camera::sendNotices, 0, 2, TimeUnit.SECONDS);
        camera.resume();
        return camera;
    }

    /** (Re)opens the control link, as a camera that is switched back on. */
    public synchronized void resume() throws Exception {
        char[] pass = "camera".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/servers/camera.p12")) {
            store.load(in, pass);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, pass);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext tls = SSLContext.getInstance("TLSv1.2");
        tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        SSLServerSocket server = (SSLServerSocket) tls.getServerSocketFactory().createServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(host, CONTROL_PORT));
        server.setNeedClientAuth(true);
        server.setEnabledProtocols(new String[]{"TLSv1.2"});
        String cipher = "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384";
        if (Arrays.asList(server.getSupportedCipherSuites()).contains(cipher)) server.setEnabledCipherSuites(new String[]{cipher});
        control = server;
        daemon(() -> accept(server), "standin-accept").start();
    }

    /** Closes the control link and every open session, as a camera that stopped answering. */
    public synchronized void pause() {
        closeQuietly(control);
        for (Socket link : links) closeQuietly(link);
        links.clear();
    }

    @Override
    public void close() {
        pause();
        timer.shutdownNow();
        closeQuietly(search);
        if (http != null) http.stop(0);
    }

    /** What the camera holds for a group (the msg of its get_* without "get_"). */
    public JsonObject state(String group) {
        return state.get(group);
    }

    /** Sends a push to every open session: head = msg plus the given key/value pairs. */
    public void push(String msg, Object... keyValues) {
        JsonObject head = new JsonObject();
        head.addProperty("msg", msg);
        for (int i = 0; i + 1 < keyValues.length; i += 2) head.add((String) keyValues[i], JsonParser.parseString(String.valueOf(keyValues[i + 1])));
        head.addProperty("code", 32);
        for (Socket link : links) send(link, wrap(head));
    }

    private void accept(ServerSocket server) {
        while (!server.isClosed()) {
            try {
                Socket link = server.accept();
                links.add(link);
                sessions.incrementAndGet();
                daemon(() -> serve(link), "standin-link").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket link) {
        try (DataInputStream in = new DataInputStream(link.getInputStream())) {
            byte[] header = new byte[5];
            while (true) {
                in.readFully(header);
                byte[] payload = new byte[ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getInt()];
                in.readFully(payload);
                if (header[4] == 0) send(link, answer(JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject()));
            }
        } catch (Exception e) {
            links.remove(link);
            closeQuietly(link);
        }
    }

    /** The reply to one request, after applying what it writes. */
    JsonObject answer(JsonObject request) {
        JsonObject params = request.getAsJsonObject("head").deepCopy();
        String msg = params.remove("msg").getAsString();
        int msgValue = params.remove("msgValue").getAsInt();
        params.remove("fromId");
        params.remove("type");
        received.add(msg);
        JsonObject head = new JsonObject();
        head.addProperty("msg", msg);
        head.addProperty("fromId", String.valueOf(msgValue));
        head.addProperty("code", 32);
        JsonObject reply = new JsonObject();
        reply.add("head", head);
        String group = msg.replaceFirst("^(get|set)_", "");
        if (params.has("ledIndex")) group += "#" + params.get("ledIndex");
        JsonObject fields = state.get(group.replaceFirst("#.*", ""));
        if (msg.equals("get_file_list")) {
            fileList(reply, params.get("page").getAsInt());
        } else if (msg.startsWith("get_") && fields != null) {
            JsonObject values = state.computeIfAbsent(group, g -> fields.deepCopy());
            if (msg.equals("get_device_info")) reply.add("body", values);
            else for (Map.Entry<String, JsonElement> e : values.entrySet()) head.add(e.getKey(), e.getValue());
        } else if (msg.equals("start_upgrade")) {
            CameraUpgrade.start(this, params);
        } else if (msg.equals("delete_file")) {
            clips.removeIf(clip -> (clip[0] + ".mp4").equals(params.get("fileName").getAsString()));
        } else if (msg.equals("check_device")) {
            head.addProperty("code", "32");
            head.add("tag", params.get("tag"));
            head.addProperty("client_ip_address", HOST);
        } else {
            write(msg, group, params);
            // A camera tells of its SD recording starting or stopping.
            if (msg.equals("set_sd_record_state")) push("device_info_changed", "record", state.get("device_info").get("recordState"));
        }
        return reply;
    }

    /** The SD card's size and what is used of it, in bytes, as get_device_info reports them. */
    public void setSdSpace(double totalBytes, double usedBytes) {
        state.get("device_info").addProperty("totalSpace", totalBytes);
        state.get("device_info").addProperty("usedSpace", usedBytes);
    }

    /** Puts more clips on the SD card, named after the ones there (CLIP0003, ...), like the first clip. */
    public void addClips(int count) {
        for (int i = 0; i < count; i++) {
            clips.add(new Object[]{String.format("CLIP%04d", clips.size() + 1), CLIPS[0][1], CLIPS[0][2], CLIPS[0][3], CLIPS[0][4]});
        }
    }

    /** The file names of the clips on the SD card. */
    public List<String> clipNames() {
        List<String> names = new ArrayList<>();
        for (Object[] clip : clips) names.add(clip[0] + ".mp4");
        return names;
    }

    /** Whether the SD card records (set_sd_record_state). */
    public boolean isSdRecording() {
        return state.get("device_info").get("recordState").getAsInt() == 1;
    }

    private void write(String msg, String group, JsonObject params) {
        for (String[] row : WRITES) {
            if (!row[0].equals(msg)) continue;
            JsonObject target = state.get(row[1]);
            for (int i = 2; i < row.length; i++) {
                String[] rename = row[i].split(">"), constant = row[i].split("=");
                if (rename.length == 2 && params.has(rename[0])) target.add(rename[1], params.get(rename[0]));
                if (constant.length == 2) target.add(constant[0], JsonParser.parseString(constant[1]));
            }
            return;
        }
        if (msg.startsWith("set_")) {
            JsonObject target = state.computeIfAbsent(group, g -> state.containsKey(g.replaceFirst("#.*", ""))
                    ? state.get(g.replaceFirst("#.*", "")).deepCopy() : new JsonObject());
            params.remove("ledIndex");
            for (Map.Entry<String, JsonElement> e : params.entrySet()) target.add(e.getKey(), e.getValue());
        }
    }

    private void fileList(JsonObject reply, int page) {
        JsonArray files = new JsonArray();
        String base = "http://" + host + ":" + http.getAddress().getPort() + "/clips/";
        for (int i = page * 20; i < Math.min(clips.size(), page * 20 + 20); i++) {
            Object[] clip = clips.get(i);
            JsonObject file = new JsonObject();
            file.addProperty("fileName", (String) clip[0] + ".mp4");
            file.addProperty("fileSize", (Long) clip[1]);
            file.addProperty("mp4Url", base + clip[0] + ".mp4");
            file.addProperty("jpegUrl", base + clip[0] + ".jpg");
            file.addProperty("duration", (Long) clip[2]);
            file.addProperty("width", (Integer) clip[3]);
            file.addProperty("height", (Integer) clip[4]);
            files.add(file);
        }
        reply.getAsJsonObject("head").addProperty("total", clips.size());
        reply.add("files", files);
    }

    /** A clip's bytes: an MP4 file-type box padded to the listed size, or a small JPEG. */
    private void serveClip(com.sun.net.httpserver.HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replace("/clips/", "");
        received.add("GET " + exchange.getRequestURI().getPath());
        byte[] body;
        if (name.endsWith(".jpg")) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "jpg", out);
            body = out.toByteArray();
        } else {
            body = new byte[(int) Math.min(65536, (Long) CLIPS[0][1])];
            ByteBuffer.wrap(body).putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII));
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void answerSearch() {
        byte[] buffer = new byte[1024];
        while (!search.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                search.receive(packet);
                JsonObject head = JsonParser.parseString(new String(buffer, 0, packet.getLength(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("head");
                if (!"search_calvovel_device".equals(head.get("msg").getAsString())) continue;
                JsonObject info = state.get("device_info");
                JsonObject reply = new JsonObject();
                for (String key : new String[]{"deviceName", "deviceType", "ip", "wiredIP", "version", "isUsing", "battery", "ap", "charge", "wifiRssi"}) reply.add(key, info.get(key));
                reply.addProperty("msg", "search_calvovel_device");
                reply.addProperty("fromID", deviceId);
                reply.addProperty("code", 32);
                reply.add("ssid", info.get("wifiSsid"));
                reply.addProperty("port", CONTROL_PORT);
                byte[] bytes = wrap(reply).toString().getBytes(StandardCharsets.UTF_8);
                search.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
            } catch (Exception e) {
                if (search.isClosed()) return;
            }
        }
    }

    /** The online notice to the app's group port, sent to this machine only; then the status push. */
    private void sendNotices() {
        JsonObject head = new JsonObject();
        head.addProperty("msg", "online_notice");
        head.addProperty("fromId", deviceId);
        head.addProperty("deviceName", deviceId);
        head.addProperty("code", "32");
        byte[] bytes = wrap(head).toString().getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket out = new DatagramSocket()) {
            out.send(new DatagramPacket(bytes, bytes.length, InetAddress.getByName(HOST), NOTICE_PORT));
        } catch (IOException ignored) {
        }
        JsonObject info = state.get("device_info");
        push("status_changed_notice", "battery", info.get("battery"), "charge", info.get("charge"), "rssi", info.get("wifiRssi"));
    }

    private static JsonObject wrap(JsonObject head) {
        JsonObject message = new JsonObject();
        message.add("head", head);
        return message;
    }

    private static void send(Socket link, JsonObject message) {
        byte[] bytes = message.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer frame = ByteBuffer.allocate(bytes.length + 5).order(ByteOrder.LITTLE_ENDIAN);
        frame.putInt(bytes.length).put((byte) 0).put(bytes);
        synchronized (link) {
            try {
                link.getOutputStream().write(frame.array());
            } catch (IOException ignored) {
            }
        }
    }

    private static Thread daemon(Runnable body, String name) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        return thread;
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException ignored) {
        }
    }
}
