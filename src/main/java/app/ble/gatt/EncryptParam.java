/*
 * An immutable value holding encryption settings: a mode, a bit size, a book index, a key index
 * and a key/IV byte array. It defines its own equals, hashCode and toString. The array reference
 * is stored as given, so later changes to that array by the caller show up in this object.
 */
package app.ble.gatt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class EncryptParam {
    public final int encryptMode;
    public final int encryptBits;
    public final int bookIndex;
    public final int keyIndex;
    public final byte[] keyIv;

    public EncryptParam(int mode, int encryptBits, int bookIndex, int keyIndex, byte[] keyIv) {
        this.encryptMode = mode;
        this.encryptBits = encryptBits;
        this.bookIndex = bookIndex;
        this.keyIndex = keyIndex;
        this.keyIv = keyIv;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EncryptParam that)) return false;
        if (this.encryptMode != that.encryptMode) return false;
        if (this.encryptBits != that.encryptBits) return false;
        if (this.bookIndex != that.bookIndex) return false;
        if (this.keyIndex != that.keyIndex) return false;
        if (!Intrinsics.areEqual(this.keyIv, that.keyIv)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four ints using multiplier 31, then adds the array's content hash. For mode 1,
        // bits 2, book 3, key 4 and a null array: 1*31+2=33, 33*31+3=1026, 1026*31+4=31810,
        // 31810*31=986110, plus 0 for the null array gives 986110.
        return Arrays.hashCode(this.keyIv) + (((((((this.encryptMode * 31) + this.encryptBits) * 31) + this.bookIndex) * 31) + this.keyIndex) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists each byte, for example "[1, 2]", and gives "null" for a null
        // array.
        String arrays = Arrays.toString(this.keyIv);
        int i = this.encryptMode;
        int i2 = this.encryptBits;
        int i3 = this.bookIndex;
        int i4 = this.keyIndex;
        StringBuilder sb = new StringBuilder();
        sb.append("EncryptParam(encryptMode=");
        sb.append(i);
        sb.append(", encryptBits=");
        sb.append(i2);
        sb.append(", bookIndex=");
        sb.append(i3);
        sb.append(", keyIndex=");
        sb.append(i4);
        sb.append(", keyIv=");
        sb.append(arrays);
        sb.append(")");
        return sb.toString();
    }
}
