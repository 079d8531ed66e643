/*
 * Turns a buffer slice into a one-argument function. The boxed Integer argument goes, with the
 * stored buffer, offset and length, to the face-record decoder in MediaPlayer when variant is 0,
 * or in RendererView for any other variant.
 */
package com.calvovel.multicast.ui.jni;

import kotlin.jvm.functions.Function1;

import java.nio.ByteBuffer;

public final class BufferFrameAdapter implements Function1 {
    public final int variant;
    public final ByteBuffer buffer;
    public final int offset;
    public final int length;

    public BufferFrameAdapter(ByteBuffer buffer, int offset, int length, int variant) {
        this.variant = variant;
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // Unboxing fails with ClassCastException if the argument is not an Integer, and with
        // NullPointerException on null.
        int intValue = ((Integer)value).intValue();
        switch(this.variant) {
            case 0:
                result = MediaPlayer.decodeFaceRecord(this.buffer, this.offset, this.length, intValue);
                break;
            default:
                result = RendererView.decodeFaceRecord(this.buffer, this.offset, this.length, intValue);
        }

        return result;
    }
}
