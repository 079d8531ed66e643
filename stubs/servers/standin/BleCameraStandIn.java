package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Stands for the Bluetooth LE side of a Calvovel MC2 camera during setup, through Robolectric's
 * Bluetooth shadows. It advertises as BleBroadcastParser reads it (manufacturer data 0x8f32: pid,
 * protocol version, state flags, battery, rssi, an 8-byte field and the 6-character device id),
 * serves the setup GATT service whose characteristics app.ble.gatt.BleSetupUuids names, hands out
 * its AES parameters on the info read and then answers each request (frame AA BB, length, payload,
 * AES-CBC with zero padding as the ble_aes stand-in does) with a notification. It checks the
 * access password, lists the Wi-Fi networks it "sees", opens its own access point and joins the
 * network it is given; once on a network it starts the network camera stand-in (CameraStandIn)
 * under its own id, so that the app finds it by the UDP search and connects it.
 */
public final class BleCameraStandIn implements Closeable {
    public static final String DEVICE_ID = "C2A7F1";
    public static final int MANUFACTURER_ID = 0x8f32;
    static final int PID = 86, PROTOCOL = 30;
    static final String CCCD = "00002902-0000-1000-8000-00805f9b34fb";
    static final String BASE = "-0000-1000-8000-0080328f0056";
    static final String SERVICE = "00020000" + BASE, INFO = "00020001" + BASE, STATUS = "00020002" + BASE,
            WIFI_LIST = "00020004" + BASE, WIFI_APPLY = "00020005" + BASE, ACCESS_POINT = "00020100" + BASE,
            ACCESS_PASSWORD = "00020101" + BASE, CONNECT_WIFI = "00020200" + BASE;
    /** The requests that travel encrypted (app.ble.gatt.BleUuids.SERVICE_UUIDS). */
    static final List<String> ENCRYPTED = Arrays.asList("00020002" + BASE, "00020003" + BASE, "00020004" + BASE,
            "00020005" + BASE, "00020100" + BASE, "00020101" + BASE, "00020102" + BASE, "00020200" + BASE, "00040001" + BASE);

    /** A Wi-Fi network the camera can see. */
    public static final class Wifi {
        public final String ssid, password;
        public final byte[] bssid;
        public final int channel;

        public Wifi(String ssid, String password, byte[] bssid, int channel) {
            this.ssid = ssid;
            this.password = password;
            this.bssid = bssid;
            this.channel = channel;
        }
    }

    public final String deviceId, name;
    public final BluetoothDevice device;
    private final BluetoothAdapter adapter;
    public final List<Wifi> visible = new CopyOnWriteArrayList<>();
    /** The camera's access password, or null when it has none. */
    public volatile String accessPassword;
    /** Every access password the app tried, in order. */
    public final List<String> triedPasswords = new CopyOnWriteArrayList<>();
    /** The network the camera was told to join and joined (null before). */
    public volatile String joinedSsid, joinedPassword;
    /** The access point the camera was told to open (null before), its band and channel area. */
    public volatile String apSsid, apPassword, apArea;
    public volatile int apBand;
    /** What happens when the camera comes onto a network (ssid, password): by default the network camera starts. */
    public volatile BiConsumer<String, String> onNetwork = this::startNetworkCamera;
    /** The network camera once started. */
    public volatile CameraStandIn networkCamera;

    private final byte[] key = new byte[16], iv = new byte[16];
    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-ble");
        t.setDaemon(true);
        return t;
    });
    private final List<BluetoothGatt> links = new CopyOnWriteArrayList<>();
    private volatile boolean unlocked;
    private volatile ScheduledFuture<?> pending;

    private BleCameraStandIn(String deviceId, String name, BluetoothDevice device, BluetoothAdapter adapter) {
        this.adapter = adapter;
        this.deviceId = deviceId;
        this.name = name;
        this.device = device;
        for (int i = 0; i < 16; i++) {
            key[i] = (byte) (0x31 + i * 7);
            iv[i] = (byte) (0x52 + i * 3);
        }
    }

    /** A camera with the standard id near the phone, whose Bluetooth is turned on; advertise() makes it visible. */
    public static BleCameraStandIn create(Context context) {
        return create(context, DEVICE_ID, "MC2 " + DEVICE_ID, "C0:FF:EE:00:00:01");
    }

    /** A camera near the phone (deviceId: 6 characters), whose Bluetooth is turned on. */
    public static BleCameraStandIn create(Context context, String deviceId, String name, String mac) {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        BleCameraStandIn camera = new BleCameraStandIn(deviceId, name, device, adapter);
        shadowOf(device).setGattConnectionInterceptor(camera::accept);
        return camera;
    }

    /** Starts advertising, with the state the camera has now, where the phone's scanner finds it. */
    public BleCameraStandIn advertise() {
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(advertisement()),
                -50, System.nanoTime()));
        return this;
    }

    /** Adds a network the camera sees (a router, another camera's access point, a phone hotspot). */
    public BleCameraStandIn sees(String ssid, String password) {
        byte[] bssid = new byte[]{0x02, 0x11, 0x22, 0x33, 0x44, (byte) (0x50 + visible.size())};
        visible.add(new Wifi(ssid, password, bssid, 6 + visible.size()));
        return this;
    }

    public BleCameraStandIn withAccessPassword(String password) {
        accessPassword = password;
        return this;
    }

    byte[] advertisement() {
        ByteBuffer data = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        data.putShort((short) PID).put((byte) PROTOCOL);
        int flags = (apSsid != null ? 0x80 : 0) | (joinedSsid != null ? 0x20 : 0) | (accessPassword != null ? 0x08 : 0);
        data.put((byte) flags).put((byte) 80).put((byte) -45);
        data.put(new byte[8]);
        data.put(Arrays.copyOf(deviceId.getBytes(StandardCharsets.US_ASCII), 6));
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        record.write(2);
        record.write(0x01);
        record.write(0x06);
        byte[] localName = name.getBytes(StandardCharsets.UTF_8);
        record.write(localName.length + 1);
        record.write(0x09);
        record.write(localName, 0, localName.length);
        record.write(data.capacity() + 3);
        record.write(0xFF);
        record.write(MANUFACTURER_ID & 0xFF);
        record.write(MANUFACTURER_ID >> 8);
        record.write(data.array(), 0, data.capacity());
        return record.toByteArray();
    }

    /** A new GATT connection of the phone: offer the setup service and sit between it and the app. */
    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic(INFO, BluetoothGattCharacteristic.PROPERTY_READ));
        service.addCharacteristic(characteristic(STATUS, BluetoothGattCharacteristic.PROPERTY_READ));
        for (String request : new String[]{WIFI_LIST, WIFI_APPLY, ACCESS_POINT, ACCESS_PASSWORD, CONNECT_WIFI}) {
            BluetoothGattCharacteristic c = characteristic(request,
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
            service.addCharacteristic(c);
            shadow.allowCharacteristicNotification(c);
        }
        shadow.addDiscoverableService(service);
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new Link(app, service));
        links.add(gatt);
        unlocked = false;
        service.getCharacteristic(UUID.fromString(INFO)).setValue(info());
        updateStatus(service);
        shadow.notifyConnection(device.getAddress());
    }

    private static BluetoothGattCharacteristic characteristic(String uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid), properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattDescriptor cccd = new BluetoothGattDescriptor(UUID.fromString(CCCD),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
        cccd.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        c.addDescriptor(cccd);
        return c;
    }

    /** The encryption parameters: mode 1, book 0, key index 128, 128-bit key, then key and IV (CBC). */
    byte[] info() {
        ByteBuffer b = ByteBuffer.allocate(4 + 32);
        b.put((byte) 1).put((byte) 0).put((byte) 128).put((byte) 128).put(key).put(iv);
        return b.array();
    }

    /** Sits between the phone's GATT client and the app: sees what the app writes and answers it. */
    private final class Link extends BluetoothGattCallback {
        final BluetoothGattCallback app;
        final BluetoothGattService service;

        Link(BluetoothGattCallback app, BluetoothGattService service) {
            this.app = app;
            this.service = service;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            app.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(gatt, c, value, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(gatt, c, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor d, int status, byte[] value) {
            app.onDescriptorRead(gatt, d, status, value);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
            app.onDescriptorRead(gatt, d, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
            if (Arrays.equals(d.getValue(), BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE) && pending != null) {
                pending.cancel(false);
            }
            app.onDescriptorWrite(gatt, d, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            byte[] frame = c.getValue();
            app.onCharacteristicWrite(gatt, c, status);
            byte[] answer = answer(c.getUuid().toString(), request(c.getUuid().toString(), frame), service);
            if (answer == null) return;
            byte[] notification = frame(c.getUuid().toString(), answer);
            // Repeated until the app turns the notifications off again: it starts listening only
            // after the write is confirmed.
            pending = radio.scheduleWithFixedDelay(() -> app.onCharacteristicChanged(gatt, c, notification), 50, 200, TimeUnit.MILLISECONDS);
            radio.schedule(() -> pending.cancel(false), 20, TimeUnit.SECONDS);
        }
    }

    /** The payload of a request frame: AA BB, length (LE), payload (decrypted for the encrypted ones). */
    byte[] request(String uuid, byte[] frame) {
        ByteBuffer b = ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN);
        if ((b.getShort() & 0xFFFF) != 48042) throw new IllegalArgumentException("not a request frame");
        int length = b.getShort() & 0xFFFF;
        byte[] payload = Arrays.copyOfRange(frame, 4, frame.length);
        if (ENCRYPTED.contains(uuid)) payload = crypt(Cipher.DECRYPT_MODE, payload);
        return Arrays.copyOf(payload, length);
    }

    /** An answer as a notification frame: AA BB, plain length (LE), payload (encrypted for the encrypted ones). */
    byte[] frame(String uuid, byte[] answer) {
        byte[] body = ENCRYPTED.contains(uuid) ? crypt(Cipher.ENCRYPT_MODE, answer) : answer;
        ByteBuffer b = ByteBuffer.allocate(4 + body.length).order(ByteOrder.LITTLE_ENDIAN);
        b.putShort((short) 48042).putShort((short) answer.length).put(body);
        return b.array();
    }

    /** AES-CBC over the zero-padded data, from the IV for every message (as the ble_aes stand-in). */
    byte[] crypt(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(Arrays.copyOf(data, (data.length + 15) / 16 * 16));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The camera's answer to one request, or null for none. */
    synchronized byte[] answer(String uuid, byte[] p, BluetoothGattService service) {
        ByteBuffer b = ByteBuffer.wrap(p);
        if (uuid.equals(ACCESS_PASSWORD)) {
            String tried = text(b);
            triedPasswords.add(tried);
            unlocked = accessPassword == null || accessPassword.equals(tried);
            return new byte[]{(byte) (unlocked ? 1 : 0)};
        }
        if (accessPassword != null && !unlocked) return uuid.equals(CONNECT_WIFI) ? new byte[]{1} : new byte[]{0};
        switch (uuid.substring(0, 8)) {
            case "00020004": {
                ByteArrayOutputStream list = new ByteArrayOutputStream();
                for (Wifi w : visible) {
                    byte[] ssid = w.ssid.getBytes(StandardCharsets.UTF_8);
                    list.write(10 + ssid.length);
                    list.write(80);
                    list.write(w.password.isEmpty() ? 0 : 1);
                    list.write(w.channel);
                    list.write(w.channel > 14 ? 1 : 0);
                    list.write(w.bssid, 0, 6);
                    list.write(ssid, 0, ssid.length);
                }
                return list.toByteArray();
            }
            case "00020005": {
                if (apSsid != null && joinedSsid == null) online(apSsid, apPassword);
                return new byte[]{1};
            }
            case "00020100": {
                int band = b.get();
                b.get();
                apSsid = text(b);
                apPassword = text(b);
                apArea = b.hasRemaining() ? text(b) : null;
                apBand = band;
                ByteBuffer a = ByteBuffer.allocate(64);
                a.put((byte) 1).put((byte) 4).put((byte) (band == 2 ? 36 : 6)).put(mac());
                byte[] ip = loopback();
                a.put((byte) ip.length).put(ip);
                put(a, apSsid);
                put(a, apPassword);
                return Arrays.copyOf(a.array(), a.position());
            }
            case "00020200": {
                if (PROTOCOL > 22) b.get();
                byte[] region = new byte[6];
                b.get(region);
                String ssid = text(b), password = text(b);
                Wifi target = null;
                for (Wifi w : visible) if (w.ssid.equals(ssid) && w.password.equals(password)) target = w;
                if (target == null) return new byte[]{1};
                joinedSsid = ssid;
                joinedPassword = password;
                updateStatus(service);
                online(ssid, password);
                return status(target);
            }
            default:
                return null;
        }
    }

    /** The camera's Wi-Fi state as the STATUS read and the join answer carry it. */
    byte[] status(Wifi network) {
        ByteBuffer s = ByteBuffer.allocate(128);
        s.put((byte) (network == null ? 1 : 0));
        s.put(network == null ? new byte[6] : network.bssid);
        s.put(loopback()).put(mac()).put(loopback()).put(new byte[16]);
        s.put(new byte[]{(byte) 255, 0, 0, 0}).put(loopback()).put(new byte[4]);
        put(s, network == null ? "" : network.ssid);
        put(s, network == null ? "" : network.password);
        return Arrays.copyOf(s.array(), s.position());
    }

    private void updateStatus(BluetoothGattService service) {
        Wifi joined = null;
        for (Wifi w : visible) if (w.ssid.equals(joinedSsid)) joined = w;
        service.getCharacteristic(UUID.fromString(STATUS)).setValue(crypt(Cipher.ENCRYPT_MODE, status(joined)));
    }

    private void online(String ssid, String password) {
        BiConsumer<String, String> hook = onNetwork;
        if (hook != null) hook.accept(ssid, password);
    }

    /** Starts the network camera under this camera's id and points the app at it. */
    public synchronized void startNetworkCamera(String ssid, String password) {
        if (networkCamera != null) return;
        try {
            System.setProperty("multicast.camera.host", CameraStandIn.HOST);
            networkCamera = CameraStandIn.start(CameraStandIn.HOST, deviceId);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] mac() {
        byte[] mac = new byte[6];
        String[] parts = device.getAddress().split(":");
        for (int i = 0; i < 6; i++) mac[i] = (byte) Integer.parseInt(parts[i], 16);
        return mac;
    }

    private static byte[] loopback() {
        try {
            return InetAddress.getByName(CameraStandIn.HOST).getAddress();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(ByteBuffer b) {
        byte[] bytes = new byte[b.get() & 0xFF];
        b.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static void put(ByteBuffer b, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        b.put((byte) bytes.length).put(bytes);
    }

    /** The GATT links the phone opened so far. */
    public List<BluetoothGatt> links() {
        return new ArrayList<>(links);
    }

    @Override
    public void close() {
        radio.shutdownNow();
        CameraStandIn camera = networkCamera;
        if (camera != null) camera.close();
    }
}
