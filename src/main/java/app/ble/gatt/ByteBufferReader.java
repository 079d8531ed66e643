/*
 * Adapts a shared ByteBuffer into Kotlin Function1 callbacks, with an integer variant choosing the
 * behaviour. Most variants take a byte array from the caller and fill it from the buffer's current
 * position. Each fill moves that position forward by the array length, so repeated calls read
 * fields one after another. Variant 7 instead reports whether more than one byte remains. The
 * buffer is held by reference, so every call moves the position seen by anyone else holding the
 * same buffer.
 */
package app.ble.gatt;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ByteBufferReader implements Function1 {
    /**
     * Chooses the behaviour in invoke. Values 0 to 6, and any value other than 7, all run the same
     * array fill.
     */
    public final int variant;
    public final ByteBuffer buffer;

    public ByteBufferReader(int i, ByteBuffer byteBuffer) {
        this.variant = i;
        this.buffer = byteBuffer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                // ByteBuffer.get(byte[]) copies exactly bytes.length bytes. If fewer remain, it
                // throws BufferUnderflowException and leaves the position unchanged. An empty
                // array reads nothing.
                this.buffer.get(bytes);
                break;
            }
            case 1: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                this.buffer.get(bytes);
                break;
            }
            case 2: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                this.buffer.get(bytes);
                break;
            }
            case 3: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                this.buffer.get(bytes);
                break;
            }
            case 4: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                this.buffer.get(bytes);
                break;
            }
            case 5: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                this.buffer.get(bytes);
                break;
            }
            case 6: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                this.buffer.get(bytes);
                break;
            }
            case 7: {
                // The argument is cast but never read, so the answer depends only on the held
                // buffer. With 2 bytes remaining it returns true; with 1 or 0 it returns false.
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return Boolean.valueOf(this.buffer.remaining() > 1);
            }
            default: {
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "it");
                this.buffer.get(bytes);
                break;
            }
        }
        // The fill variants return Unit so that the lambda fits a Kotlin function type returning
        // Unit.
        return Unit.INSTANCE;
    }
}
