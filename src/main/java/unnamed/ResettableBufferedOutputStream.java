/*
 * A buffered output stream that, once closed, can be reattached to a new underlying stream through
 * reset and used again.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ResettableBufferedOutputStream extends BufferedOutputStream {
    public boolean isClosed;

    public ResettableBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public ResettableBufferedOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    /**
     * checkState requires the stream to be closed; the new stream is attached and any buffered
     * bytes are dropped before reopening.
     */
    public void reset(OutputStream out) {
        Assertions.checkState(this.isClosed);
        this.out = out;
        this.count = 0;
        this.isClosed = false;
    }

    /**
     * Marks the stream closed first, so reset works even if closing fails. The underlying stream
     * is closed even when flush throws, and the first error is kept and rethrown unchecked.
     */
    @Override
    public void close() {
        this.isClosed = true;
        Throwable throwable;

        try {
            this.flush();
            throwable = null;
        } catch (Throwable e) {
            throwable = e;
        }

        try {
            this.out.close();
        } catch (Throwable e) {
            if (throwable == null) {
                throwable = e;
            }
        }

        if (throwable != null) {
            Util.sneakyThrow(throwable);
        }

    }
}
