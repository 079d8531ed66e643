/*
 * Packs many small one-argument lambdas into one Function1, with the constructor's kind choosing
 * which body invoke runs. The bodies configure a Slide transition, copy lists, test a GraphicView
 * or a BLE response type, or convert between bytes, hex or decimal strings, UTF-8 text and
 * ByteBuffer reads. Others do nothing and return Unit. Each instance keeps one fixed kind, so
 * callers must pass an argument of the type that kind casts to, or invoke throws
 * ClassCastException.
 */
package app.popup;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import app.ble.gatt.BleResponse;
import app.ble.gatt.GattIndexCommand;
import kotlin.jvm.internal.Intrinsics;

import android.transition.Slide;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.ui.custom.CenteredCheckBox;
import com.calvovel.multicast.ui.dialog.CommonDialog;
import com.calvovel.multicast.ui.features.main.dialog.TransitionDurationSettingsPopupWindow;

import app.seekbar.util.GraphicView;
import app.ble.gatt.GattRetryCommand;
import kotlin.text.Charsets;
import face.tracking.TargetRect;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Runs one of several small function bodies, selected by kind.
public final class ActionFunction implements Function1 {

    /**
     * Chosen once at construction. Values outside 0 to 28 fall to the default branch, which reads
     * a ByteBuffer.
     */
    public final int kind;

    public ActionFunction(int i) {
        kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Returned by the bodies whose work is a side effect, so they still satisfy the Function1
        // contract.
        Unit notify = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Slide slide = (Slide) obj;
                int i = TransitionDurationSettingsPopupWindow.DEFAULT_POSITION;
                Intrinsics.checkNotNull(slide, "it");
                // Kinds 0 and 2 set the slide edge, and kinds 1 and 3 set a 500 ms duration. Each
                // mutates the Slide passed in and returns Unit.
                slide.setSlideEdge(8388613);
                return notify;
            case 1:
                Slide slide2 = (Slide) obj;
                int i2 = TransitionDurationSettingsPopupWindow.DEFAULT_POSITION;
                Intrinsics.checkNotNull(slide2, "it");
                slide2.setDuration(500);
                return notify;
            case 2:
                Slide slide3 = (Slide) obj;
                int i3 = TransitionDurationSettingsPopupWindow.DEFAULT_POSITION;
                Intrinsics.checkNotNull(slide3, "it");
                slide3.setSlideEdge(8388613);
                return notify;
            case 3:
                Slide slide4 = (Slide) obj;
                int i4 = TransitionDurationSettingsPopupWindow.DEFAULT_POSITION;
                Intrinsics.checkNotNull(slide4, "it");
                slide4.setDuration(500);
                return notify;
            case 4:
                List list = (List) obj;
                Intrinsics.checkNotNull(list, "it");
                // toList returns a separate read-only list, so later changes to the argument do
                // not show in the result.
                return CollectionsKt.toList(list);
            case 5:
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNull(arrayList, "it");
                return CollectionsKt.toList(arrayList);
            case 6:
                GraphicView graphicView = (GraphicView) obj;
                int i5 = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(graphicView, "it");
                return Boolean.valueOf(graphicView.getGraphicItem().type == 3);
            case 7:
                CommonDialog commonDialog = (CommonDialog) obj;
                int i6 = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(commonDialog, "it");
                commonDialog.dismiss();
                return notify;
            case 8:
                CenteredCheckBox centeredCheckBox = (CenteredCheckBox) obj;
                int i7 = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(centeredCheckBox, "it");
                // Returns a new zero-filled int[2] and uses the check box only for the null check.
                return new int[2];
            case 9:
                int[] iArr = (int[]) obj;
                int i8 = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(iArr, "it");
                // Reads the first two entries of the array into a Pair. A shorter array throws
                // ArrayIndexOutOfBoundsException.
                return new Pair(Integer.valueOf(iArr[0]), Integer.valueOf(iArr[1]));
            case 10:
                CommonResp commonResp = (CommonResp) obj;
                int i9 = MainActivity.DEFAULT_STATE;
                return notify;
            case 11:
                CommonResp commonResp2 = (CommonResp) obj;
                return notify;
            case 12:
                List moveMode = (List) obj;
                // These bodies only check their argument for null and return Unit.
                Intrinsics.checkNotNull(moveMode, "<unused var>");
                return notify;
            case 13:
                TargetRect target = (TargetRect) obj;
                Intrinsics.checkNotNull(target, "<unused var>");
                return notify;
            case 14:
                List it = (List) obj;
                Intrinsics.checkNotNull(it, "it");
                return CollectionsKt.toList(it);
            case 15:
                List it2 = (List) obj;
                Intrinsics.checkNotNull(it2, "it");
                return CollectionsKt.toList(it2);
            case 16:
                List it3 = (List) obj;
                Intrinsics.checkNotNull(it3, "it");
                return CollectionsKt.toList(it3);
            case 17:
                List it4 = (List) obj;
                Intrinsics.checkNotNull(it4, "it");
                return CollectionsKt.toList(it4);
            case 18:
                byte[] it5 = (byte[]) obj;
                Intrinsics.checkNotNull(it5, "it");
                // asList wraps the byte array as a List view rather than copying it.
                return ArraysKt.asList(it5);
            case 19:
                // Masking with 255 makes a negative byte print as its unsigned value. For example,
                // byte -1 becomes 255 and formats as "FF", and byte 10 formats as "0A".
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 20:
                BleResponse response = (BleResponse) obj;
                Intrinsics.checkNotNull(response, "it");
                // Kinds 20 and 21 are type filters over BLE responses and return a boxed Boolean.
                return response instanceof GattRetryCommand;
            case 21:
                BleResponse response2 = (BleResponse) obj;
                Intrinsics.checkNotNull(response2, "it");
                return response2 instanceof GattIndexCommand;
            case 22:
                List it6 = (List) obj;
                Intrinsics.checkNotNull(it6, "it");
                return CollectionsKt.toList(it6);
            case 23:
                // get() reads one byte at the buffer's position and advances it, so repeated calls
                // walk through the buffer. Masking turns byte -128 into 128.
                return Integer.valueOf(((ByteBuffer) obj).get() & 255);
            case 24:
                // Allocates a zero-filled array of the given length. A negative length throws
                // NegativeArraySizeException.
                return new byte[((Integer) obj).intValue()];
            case 25:
                byte[] it7 = (byte[]) obj;
                Intrinsics.checkNotNull(it7, "it");
                return new String(it7, Charsets.UTF_8);
            case 26:
                ByteBuffer allocate = (ByteBuffer) obj;
                // Returns a new four-byte array without reading the buffer argument.
                return new byte[4];
            case 27:
                byte[] it8 = (byte[]) obj;
                Intrinsics.checkNotNull(it8, "it");
                int i10 = 0;
                // Builds a boxed byte list according to length: an empty list for no bytes, a call
                // through d_2.C for one byte, and an element-by-element copy otherwise. Every
                // branch ends in toList.
                switch (it8.length) {
                    case 0:
                        List<Byte> sLinks = EmptyList.INSTANCE;
                        return CollectionsKt.toList(sLinks);
                    case 1:
                        return CollectionsKt.toList(com.bumptech.glide.d_2.C(Byte.valueOf(it8[0])));
                    default:
                        ArrayList arrayList2 = new ArrayList(it8.length);
                        int length = it8.length;
                        while (i10 < length) {
                            arrayList2.add(Byte.valueOf(it8[i10]));
                            i10++;
                        }
                        return CollectionsKt.toList(arrayList2);
                }
            case 28:
                // Uses the same unsigned masking as kind 19 but prints in decimal, so byte -1
                // gives "255".
                return String.valueOf(((Byte) obj).byteValue() & 255);
            default:
                // Any other kind, including unknown values, behaves like kind 23.
                return Integer.valueOf(((ByteBuffer) obj).get() & 255);
        }
    }
}
