/*
 * Runs one of three one-argument actions chosen by kind over three captured objects, inside a
 * catch that rethrows any Throwable unchanged. Kind 0, given a CommonDialog, forwards a holder and
 * a device to DeviceSearchAdapter2.onSelect. Kind 1 selects the clicked server, deselecting the
 * first previously selected one, and shows it on the add-platform screen. The default kind waits
 * two seconds and parses a firmware header from the file at path second. On success it builds a
 * start packet and passes it with the callback argument to BleOtaUpdater.writeData; if parsing
 * fails it gives the callback ZeroCheckCommand(0).
 */
package app.audio.source;

import app.audio.holder.AudioSourceItem;
import app.ble.gatt.ZeroCheckCommand;
import app.ble.ota.BleOtaUpdater;
import app.firmware.FirmwareInfo;
import app.util.FailureHandler;
import capi.transformer.DelayedAction;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.ActivityAddLiveAccountBinding;
import com.calvovel.multicast.ui.activity.AddPlatformRtmpActivity;
import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity;
import com.calvovel.multicast.ui.activity.ServerUrlAdapter;
import com.calvovel.multicast.ui.dialog.CommonDialog;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ServerSelectTask implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ServerSelectTask(Object obj, Object obj2, Object obj3, int i10) {
        this.kind = i10;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Thread.sleep, the RandomAccessFile constructor and close all throw checked exceptions
        // that invoke cannot declare; the catch passes each one on through sneakyThrow as it is.
        try {
            Unit unitValue = Unit.INSTANCE;
            Object third = this.third;
            Object first = this.first;
            Object second = this.second;
            switch (this.kind) {
                case 0: {
                    // The dialog is only null-checked; onSelect is read at call time, so a
                    // callback assigned after this task was built is the one used.
                    Intrinsics.checkNotNullParameter((CommonDialog) obj, "it");
                    ((DeviceSearchAdapter2) first).onSelect.invoke((AudioSourceItem) second, (Mc2Device) third);
                    return unitValue;
                }
                case 1: {
                    Object obj2 = null;
                    RtmpPlatformSearchActivity.ServerBean urlItem = (RtmpPlatformSearchActivity.ServerBean) obj;
                    int i10 = AddPlatformRtmpActivity.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(urlItem, "urlItem");
                    RtmpPlatformSearchActivity.PlatformInfoBean platformInfoBean = (RtmpPlatformSearchActivity.PlatformInfoBean) first;
                    Iterator<RtmpPlatformSearchActivity.ServerBean> it2 = platformInfoBean.getServerList().iterator();
                    // Stops at the first selected server; any later selected ones keep their flag.
                    while (it2.hasNext()) {
                        RtmpPlatformSearchActivity.ServerBean next = it2.next();
                        if (next.isSelected()) {
                            obj2 = next;
                            break;
                        }
                    }
                    RtmpPlatformSearchActivity.ServerBean previous = (RtmpPlatformSearchActivity.ServerBean) obj2;
                    // Clearing before setting matters when the clicked server was already
                    // selected: it is cleared here and set again below, so it ends up selected.
                    if (previous != null) {
                        previous.setSelected(false);
                    }
                    urlItem.setSelected(true);
                    ((ServerUrlAdapter) second).notifyDataSetChanged();
                    // indexOf uses equality and gives -1 when urlItem is not in the list.
                    platformInfoBean.setSelectedServerIndex(platformInfoBean.getServerList().indexOf(urlItem));
                    // The activity keeps the chosen server and shows its name and URL separated by
                    // a space. 50 ms later, DelayedAction kind 17 runs on the recycler view's
                    // message queue.
                    AddPlatformRtmpActivity addPlatformRtmpActivity = (AddPlatformRtmpActivity) third;
                    addPlatformRtmpActivity.selectedServer = urlItem;
                    ((ActivityAddLiveAccountBinding) addPlatformRtmpActivity.getBinding()).textView9
                            .setText(urlItem.getName() + " " + urlItem.getUrl());
                    ((ActivityAddLiveAccountBinding) addPlatformRtmpActivity.getBinding()).recyclerView
                            .postDelayed(new DelayedAction(17, addPlatformRtmpActivity), 50L);
                    return unitValue;
                }
                default: {
                    String path = (String) second;
                    Function1 callback = (Function1) obj;
                    Intrinsics.checkNotNullParameter(callback, "it");
                    // Blocks the calling thread for two seconds before the file is touched; an
                    // interrupt ends the call with InterruptedException.
                    Thread.sleep(2000L);
                    BleOtaUpdater updater = (BleOtaUpdater) first;
                    FirmwareInfo firmware = null;
                    // Reads the firmware header; any failure leaves firmware null.
                    try {
                        RandomAccessFile file = new RandomAccessFile(path, "r");
                        Throwable failure = null;
                        FirmwareInfo parsed;
                        try {
                            byte[] data = new byte[16];
                            byte[] headerBytes = new byte[32];
                            String name;
                            file.seek(0L);
                            // The first four bytes decide the layout. A case-insensitive match on
                            // AOTA reads a 32-byte name at offset 64 and leaves data as an
                            // unfilled 16-byte array. Otherwise the four bytes at offset 12 form
                            // the name, and the 16 bytes at offset 56 form the data.
                            file.read(headerBytes, 0, 4);
                            Charset charset = Charsets.UTF_8;
                            if (!new String(headerBytes, 0, 4, charset).equalsIgnoreCase("AOTA")) {
                                file.seek(12L);
                                file.read(headerBytes, 0, 4);
                                // The name is decoded from the whole 32-byte buffer, not only the
                                // four bytes just read.
                                name = new String(headerBytes, charset);
                                file.seek(56L);
                                data = new byte[16];
                                file.read(data, 0, 16);
                            } else {
                                file.seek(64L);
                                file.read(headerBytes, 0, 32);
                                name = new String(headerBytes, charset);
                            }
                            parsed = new FirmwareInfo(name, data, 8, false);
                        } catch (Throwable e) {
                            // Recording the failure lets closeFinally attach any close error to it
                            // as a suppressed exception, so the original is not lost.
                            failure = e;
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(file, failure);
                        }
                        firmware = parsed;
                    } catch (Throwable e) {
                        // Errors from opening, reading or closing the file all arrive here and go
                        // to FailureHandler.handle.
                        FailureHandler.handle(e);
                    }
                    if (firmware == null) {
                        // The updater's file is left as it was after a failed parse.
                        callback.invoke(new ZeroCheckCommand(0));
                    } else {
                        RandomAccessFile randomAccessFile = updater.file;
                        if (randomAccessFile != null) {
                            // Any earlier file on the updater is closed before it is replaced, so
                            // repeated runs keep one handle open.
                            randomAccessFile.close();
                        }
                        updater.file = new RandomAccessFile(path, "r");
                        // The third captured object becomes the updater's listener and must be a
                        // FirmwareInfo, or this cast throws.
                        updater.listener = (FirmwareInfo) third;
                        String str = (String) firmware.name;
                        byte[] bytes = str.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        // Capacity is the name's UTF-8 byte length plus 40. That is 24 bytes of
                        // fixed fields plus 16 bytes of data, which both header branches always
                        // produce. A 32-byte name gives capacity 72.
                        ByteBuffer allocate = ByteBuffer.allocate(bytes.length + 40);
                        allocate.order(ByteOrder.LITTLE_ENDIAN);
                        // Layout: the bytes 9, 1 and -128, then a little-endian short counting the
                        // bytes after these first five. Five fields follow, each a marker byte, a
                        // little-endian short length and that many bytes. Markers 1, 2, 3, 4 and 9
                        // carry the name, two zero bytes, the 16 data bytes, a 0 and a 1.
                        allocate.put((byte) 9);
                        allocate.put((byte) 1);
                        allocate.put((byte) -128);
                        // For a 32-byte name this writes 72 - 5 = 67.
                        allocate.putShort((short) (allocate.capacity() - 5));
                        allocate.put((byte) 1);
                        // The cast keeps only the low 16 bits of the length.
                        allocate.putShort((short) bytes.length);
                        allocate.put(bytes);
                        allocate.put((byte) 2);
                        allocate.putShort((short) 2);
                        allocate.put(new byte[]{0, 0});
                        allocate.put((byte) 3);
                        byte[] bArr = (byte[]) firmware.data;
                        allocate.putShort((short) bArr.length);
                        allocate.put(bArr);
                        allocate.put((byte) 4);
                        allocate.putShort((short) 1);
                        allocate.put((byte) 0);
                        allocate.put((byte) 9);
                        allocate.putShort((short) 1);
                        allocate.put((byte) 1);
                        byte[] array = allocate.array();
                        Intrinsics.checkNotNullExpressionValue(array, "array(...)");
                        updater.writeData(array, callback);
                    }
                    return unitValue;
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does not check anything and the original Throwable
        // is thrown as it is.
        throw (T) thrown;
    }
}
