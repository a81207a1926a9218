/*
 * Counter that close steps back down toward zero. It never goes below zero, and an unbalanced
 * close is logged as an error.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionGuard implements Closeable {
    public static final ThreadLocalSlot pool = new ThreadLocalSlot(9);
    public int depth;

    @Override
    public final void close() {
        int i = this.depth;
        // At depth 0, close only logs and leaves depth at 0.
        if (i > 0) {
            this.depth = i - 1;
        } else {
            Logger2.error("Mismatched calls to RecursionDepth (possible error in core library)");
        }
    }
}
