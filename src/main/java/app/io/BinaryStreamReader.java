/*
 * Reads little-endian integers and four-byte tags from the ByteInput held in the inherited source
 * field. Bytes are staged in a per-thread four-byte buffer, so reads do not allocate, but each
 * read overwrites what the previous one left there.
 */
package app.io;

import app.adapter.ChoiceListAdapter;

import android.text.TextUtils;

import app.stream.ByteInput;

import java.io.IOException;

public final class BinaryStreamReader extends ChoiceListAdapter {

    public static final ThreadLocal<byte[]> scratchBuffer = new ThreadLocal<>();

    /**
     * Creates the calling thread's buffer the first time it is needed. Four bytes is enough for
     * the largest read.
     */
    public static byte[] getScratchBuffer() {
        ThreadLocal<byte[]> scratchBuffer = BinaryStreamReader.scratchBuffer;
        byte[] buffer = scratchBuffer.get();
        if (buffer == null) {
            buffer = new byte[4];
            scratchBuffer.set(buffer);
        }
        return buffer;
    }

    // Reads a little-endian 32-bit value
    public final int readInt() throws IOException {
        // The source must be a ByteInput, or this cast throws ClassCastException.
        byte[] buffer = getScratchBuffer();
        ((ByteInput) this.source).read(buffer, 0, 4);
        int low = (buffer[0] & 0xff) | ((buffer[1] & 0xff) << 8) | ((buffer[2] & 0xff) << 16);
        // Byte 3 becomes the sign bit, so bytes 0x00 0x00 0x00 0x80 give a negative int.
        return ((buffer[3] & 0xff) << 24) | low;
    }

    // Reads a little-endian 24-bit value
    public final int readInt24() throws IOException {
        byte[] buffer = getScratchBuffer();
        ((ByteInput) this.source).read(buffer, 0, 3);
        int low = (buffer[0] & 0xff) | ((buffer[1] & 0xff) << 8);
        // Bytes 0x01 0x02 0x03 give 0x030201. The top byte stays zero, so the result is never
        // negative.
        return ((buffer[2] & 0xff) << 16) | low;
    }


    public final int readInt32() throws IOException {
        byte[] buffer = getScratchBuffer();
        ((ByteInput) this.source).read(buffer, 0, 4);
        int low = (buffer[0] & 0xff) | ((buffer[1] & 0xff) << 8) | ((buffer[2] & 0xff) << 16);
        return ((buffer[3] & 0xff) << 24) | low;
    }


    // Compares the next four bytes with a four-character tag
    public final boolean matchTag(String tag) throws IOException {
        // A null, empty or non-four-character tag returns false without consuming input. Otherwise
        // four bytes are consumed even when the match fails.
        if (!TextUtils.isEmpty(tag) && tag.length() == 4) {
            int value = readInt();
            for (int i = 0; i < 4; i++) {
                if (((value >> (i * 8)) & 0xff) != tag.charAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

}
