/*
 * Plays the microphone's OTA side over Robolectric's Bluetooth shadows, so its answers are fixed
 * rather than measured. It always reports the same ready state and the same transfer settings.
 * Each window request marks every unit as missing. A unit whose CRC32 does not match is dropped.
 * Replies never cross a radio: they go straight into the app's onCharacteristicChanged from inside
 * the write callback, on the caller's thread.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.zip.CRC32;

/**
 * Stand-in for the camera's wireless microphone as its Bluetooth LE OTA side: it advertises under
 * its name, offers the OTA service e49a25f8-… (writes on e49a25e0-…, answers as notifications on
 * e49a28e1-…), answers the app's OTA commands (start, settings, data windows of 8 units, end) and
 * keeps the file it is sent. Like the microphone, it takes the image's length from the first four
 * bytes of the header data (offset 56 of the file) the app passes on. Runs through Robolectric's Bluetooth shadows.
 */
public final class MicrophoneStandIn {
    public static final UUID SERVICE = UUID.fromString("e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID WRITE = UUID.fromString("e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID NOTIFY = UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1");
    private static final UUID CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int UNIT = 200;
    private static final int WINDOW_UNITS = 8;

    public final BluetoothDevice device;
    private final ByteArrayOutputStream file = new ByteArrayOutputStream();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final byte[][] window = new byte[WINDOW_UNITS][];
    private volatile boolean complete;
    /** The image's length, from the header the app sends first. */
    private int size;

    public MicrophoneStandIn(String name, String address) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::attach);
    }

    /** Advertises once to every running scan. */
    public void advertise() {
        ScanResult result = new ScanResult(device, null, -50, System.nanoTime());
        for (ScanCallback callback : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks())) {
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** The file received so far. */
    public synchronized byte[] file() {
        return file.toByteArray();
    }

    /** Whether the app finished the transfer. */
    public boolean isComplete() {
        return complete;
    }

    private void attach(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        // The link comes up a moment after the app asked for it, as over the air.
        Thread link = new Thread(() -> {
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
            gatt.connect();
        }, "microphone-link");
        link.setDaemon(true);
        link.start();
        BluetoothGattCallback app = shadow.getGattCallback();
        // Only the callbacks overridden below reach the app. Any other, such as onReadRemoteRssi
        // or onPhyUpdate, stops at BluetoothGattCallback's empty body.
        shadow.setGattCallback(new ForwardingCallback(app) {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                super.onCharacteristicWrite(g, c, status);
                if (WRITE.equals(c.getUuid())) {
                    for (byte[] reply : receive(c.getValue())) {
                        notify.setValue(reply);
                        app.onCharacteristicChanged(g, notify, reply);
                    }
                }
            }
        });
    }

    /** Takes one write; returns the notifications it answers with. */
    synchronized List<byte[]> receive(byte[] chunk) {
        List<byte[]> replies = new ArrayList<>();
        if (chunk == null || chunk.length == 0) {
            return replies;
        }
        pending.write(chunk, 0, chunk.length);
        byte[] buffered = pending.toByteArray();
        int at = 0;
        while (buffered.length - at >= 5) {
            ByteBuffer head = ByteBuffer.wrap(buffered, at, 5).order(ByteOrder.LITTLE_ENDIAN);
            head.get();
            int command = head.get() & 0xFF;
            head.get();
            int size = head.getShort() & 0xFFFF;
            if (buffered.length - at - 5 < size) break;
            byte[] body = Arrays.copyOfRange(buffered, at + 5, at + 5 + size);
            at += 5 + size;
            handle(command, body, replies);
        }
        pending.reset();
        pending.write(buffered, at, buffered.length - at);
        return replies;
    }

    private void handle(int command, byte[] body, List<byte[]> replies) {
        switch (command) {
            case 1: {
                // The header the app passes on (type 3) starts with the image's length.
                ByteBuffer tlvs = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
                while (tlvs.remaining() >= 3) {
                    int type = tlvs.get() & 0xFF;
                    byte[] value = new byte[tlvs.getShort() & 0xFFFF];
                    tlvs.get(value);
                    if (type == 3 && value.length >= 4) {
                        size = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).getInt();
                    }
                }
                // Ready: state 100000.
                replies.add(frame(1, tlv(127, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(100000).array())));
                break;
            }
            case 2: {
                ByteArrayOutputStream settings = new ByteArrayOutputStream();
                settings.writeBytes(tlv(1, shortLe(3000)));
                settings.writeBytes(tlv(2, shortLe(5000)));
                settings.writeBytes(tlv(3, shortLe(UNIT)));
                settings.writeBytes(tlv(4, shortLe(0)));
                settings.writeBytes(tlv(5, new byte[]{0}));
                replies.add(frame(2, settings.toByteArray()));
                break;
            }
            case 9:
                replies.add(requestWindow());
                break;
            case 11: {
                ByteBuffer data = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
                int unit = data.get() & 0xFF;
                int crc = data.getInt();
                byte[] bytes = new byte[data.remaining()];
                data.get(bytes);
                CRC32 check = new CRC32();
                check.update(bytes);
                if ((int) check.getValue() == crc && unit < WINDOW_UNITS) {
                    window[unit] = bytes;
                }
                int expected = Math.min(UNIT * WINDOW_UNITS, size - file.size());
                int received = 0;
                int bytesIn = 0;
                while (received < WINDOW_UNITS && window[received] != null) bytesIn += window[received++].length;
                if (bytesIn >= expected) {
                    keepWindow(received);
                    replies.add(file.size() >= size ? frame(6, new byte[]{1, 1, 0, 0}) : requestWindow());
                }
                break;
            }
            case 6:
                complete = true;
                break;
            default:
                break;
        }
    }

    private void keepWindow(int units) {
        for (int i = 0; i < units; i++) {
            file.writeBytes(window[i]);
            window[i] = null;
        }
    }

    /** Asks for the next window: offset, size (no more than is left) and a bitmap of the units still missing (all). */
    private byte[] requestWindow() {
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        request.writeBytes(tlv(1, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(file.size()).array()));
        request.writeBytes(tlv(2, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(Math.min(UNIT * WINDOW_UNITS, size - file.size())).array()));
        request.writeBytes(tlv(3, new byte[]{0}));
        return frame(3, request.toByteArray());
    }

    private static byte[] shortLe(int value) {
        return ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) value).array();
    }

    private static byte[] tlv(int type, byte[] value) {
        return ByteBuffer.allocate(3 + value.length).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) type).putShort((short) value.length).put(value).array();
    }

    private static byte[] frame(int command, byte[] body) {
        return ByteBuffer.allocate(5 + body.length).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 9).put((byte) command).put((byte) 0x80).putShort((short) body.length).put(body).array();
    }

    /** Passes every callback on to the app's. */
    private static class ForwardingCallback extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        ForwardingCallback(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
            app.onDescriptorRead(g, d, status, value);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            app.onCharacteristicChanged(g, c, value);
        }
    }
}
