package app.transcode;

import arrays.ArraySlice;

import options.Options;

import resource.Resource;

import bytes.ByteResource;

import gif.BufferData;
import gif.Holder;

import app.util2.BufferPool;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferTranscoder implements Transcoder {
    /**
     * Mode 0 returns its input as it is. Any other mode copies the buffer's bytes into a
     * ByteResource.
     */
    public static final ByteBufferTranscoder IDENTITY = new ByteBufferTranscoder(0);
    public final int mode;

    public ByteBufferTranscoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        switch (this.mode) {
            case 0:
                return resource;
            default:
                // Assumes the resource holds a Holder whose inner data is BufferData, and
                // otherwise throws ClassCastException.
                BufferData bufferData = (BufferData) ((Holder) resource.get()).inner.data;
                ByteBuffer backing = bufferData.view.bytes.asReadOnlyBuffer();

                byte[] copy;
                ArraySlice slice = null;
                AtomicReference pool = BufferPool.pool;
                if (!backing.isReadOnly() && backing.hasArray()) {
                    byte[] array = (byte[]) backing.array();
                    int offset = backing.arrayOffset();
                    int limit = backing.limit();
                    slice = new ArraySlice(offset, limit, array);
                }

                // Reuse the backing array only when the buffer spans all of it; otherwise copy.
                if (slice == null || slice.offset != 0 || slice.limit != ((byte[]) slice.array).length) {
                    ByteBuffer duplicate = backing.asReadOnlyBuffer();
                    // Bytes from index 0 up to limit are copied, whatever the current position. A
                    // limit of 512 gives a 512-byte array.
                    copy = new byte[(int) duplicate.limit()];
                    duplicate.position(0);
                    duplicate.get(copy);
                } else {
                    copy = backing.array();
                }

                return new ByteResource(copy);
        }
    }
}
