/*
 * Forwards each write to the wrapped stream and then checks pendingItems, which is shared with the
 * caller. The bytes always reach the delegate first, and any entry still in the list turns the
 * call into a failure afterwards. close runs its check before closing the delegate. Checked
 * exceptions leave through sneakyThrow, so write(byte[]) and close declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class ChainedOutputStream extends ForwardingOutputStream {
    public static final int DEFAULT_FLAGS;
    /**
     * The list is stored as given, so entries the owner adds after construction affect every later
     * call.
     */
    public final ArrayList pendingItems;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ChainedOutputStream(OutputStream mediaOutputStream, ArrayList pendingItems2) {
        super(mediaOutputStream);
        this.pendingItems = pendingItems2;
    }

    @Override
    public final void write(byte[] b) {
        try {
            this.out.write(b);
            Iterator it = this.pendingItems.iterator();
            if (!it.hasNext()) {
                return;
            }
            if (it.next() == null) {
                int length = b.length;
                throw null;
            }
            StreamErrors.fail();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(int b) throws IOException {
        this.out.write(b);
        Iterator it = this.pendingItems.iterator();
        if (it.hasNext()) {
            throw GlHelper.createException(it);
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        this.out.write(bytes, offset, length);
        Iterator it = this.pendingItems.iterator();
        if (it.hasNext()) {
            throw GlHelper.createException(it);
        }
    }

    /**
     * On failure the method returns without calling super.close, so the wrapped stream stays open.
     * Only an empty list or one holding nulls reaches super.close.
     */
    @Override
    public final void close() {
        try {
            ArrayList items = this.pendingItems;
            int size = items.size();
            int index = 0;
            while (index < size) {
                Object item = items.get(index);
                index++;
                // A non-null entry fails the close; null entries are skipped
                if (item != null) {
                    StreamErrors.fail();
                    return;
                }
                try {
                    throw null;
                } catch (Throwable ignored) {}
            }
            super.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, escapes without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
