/*
 * InputStream wrapper that forwards every call to a source stream and records the last IOException
 * thrown by a read or skip before rethrowing it. A shared static deque collects instances handed
 * back by recycle. recycle drops the source and the saved exception before pooling, so a pooled
 * instance holds no stream until a new source is assigned.
 */
package app.util2;


import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class RecyclableInputStream extends InputStream {
    public static final ArrayDeque pool;
    public InputStream source;
    public IOException ioException;

    static {
        // Touches Utils so that its static state is initialised first.
        char[] chars = Utils.CHAR_TABLE;
        pool = new ArrayDeque(0);
    }

    @Override
    public final int available() throws IOException {
        return this.source.available();
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final void mark(int readLimit) {
        this.source.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        // Returns true whatever the source reports. The getClass call only makes a null source
        // fail here with NullPointerException.
        this.source.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.source.read();
        } catch (IOException e) {
            // Saving the exception before rethrowing lets a caller inspect ioException after a
            // failed read, even if that caller caught the exception.
            this.ioException = e;
            throw e;
        }
    }

    public final void recycle() {
        // The source is dropped but not closed, so the caller must close it before recycling if
        // needed.
        this.ioException = null;
        this.source = null;
        ArrayDeque arrayDeque = pool;
        // The deque is locked on itself, so any code that polls this pool must lock the same
        // object.
        synchronized (arrayDeque) {
            arrayDeque.offer(this);
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.source.reset();
    }

    @Override
    public final long skip(long count) throws IOException {
        try {
            return this.source.skip(count);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.source.read(buffer, offset, length);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.source.read(buffer);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }
}
