/*
 * Groups small byte conversions behind one Function1, with an integer variant choosing the
 * conversion. The conversions allocate arrays of a given or remaining size, decode UTF-8 text,
 * read one byte as an unsigned value, and format bytes or ints as hex or decimal text. Only
 * variants 3 and 11 change their argument: they consume one byte from the ByteBuffer and advance
 * its position. The arrays it allocates are empty holders, meant to be filled by a reader such as
 * ByteBufferReader.
 */
package app.ble.gatt;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Locale;

import bytes.HexUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;

public final class ByteConverter implements Function1 {
    public final int variant;

    public ByteConverter(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A negative Integer makes this allocation throw NegativeArraySizeException.
                return new byte[((Integer) obj).intValue()];
            case 1:
                return new byte[((Integer) obj).intValue()];
            case 2: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                // This String constructor replaces malformed UTF-8 sequences instead of throwing.
                return new String(bytes, Charsets.UTF_8);
            }
            case 3:
                // Masking with 255 turns the signed byte into a value from 0 to 255. For example,
                // byte -1 (0xFF) becomes 255, not -1.
                return Integer.valueOf(((ByteBuffer) obj).get() & 255);
            case 4:
                // The array is sized to everything left after the position, so a following fill
                // drains the buffer.
                return new byte[((ByteBuffer) obj).remaining()];
            case 5: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                return HexUtils.toHex(bytes);
            }
            case 6:
                return Integer.valueOf(((Byte) obj).byteValue() & 255);
            case 7:
                // Pads to at least two uppercase hex digits: 10 gives "0A" and 300 gives "12C".
                return String.format("%02X", Arrays.copyOf(new Object[]{(Integer) obj}, 1));
            case 8: {
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                // The buffer is ignored, and a fixed 8-byte array is returned for the caller to
                // fill.
                return new byte[8];
            }
            case 9: {
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                // The buffer is ignored here too; this variant returns a fixed 6-byte array.
                return new byte[6];
            }
            case 10: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                return new String(bytes, Charsets.UTF_8);
            }
            case 11:
                return Integer.valueOf(((ByteBuffer) obj).get() & 255);
            case 12:
                return new byte[((Integer) obj).intValue()];
            case 13: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                return new String(bytes, Charsets.UTF_8);
            }
            case 14: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                return HexUtils.toHex(bytes);
            }
            case 15:
                // Produces unsigned decimal text: byte -56 yields "200".
                return String.valueOf(((Byte) obj).byteValue() & 255);
            case 16: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                return HexUtils.toHex(bytes);
            }
            default: {
                // Produces unpadded uppercase hex of the unsigned byte, so 0x0A yields "A" where
                // variant 7 would give "0A". checkRadix(16) only validates that 16 is an allowed
                // radix.
                int value = ((Byte) obj).byteValue() & 255;
                CharsKt.checkRadix(16);
                String string = Integer.toString(value, 16);
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                String upperCase = string.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                return upperCase;
            }
        }
    }
}
