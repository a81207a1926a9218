package unnamed;

import java.util.ArrayList;

public final class FboPool {
    public boolean initialized;
    public int index;
    public Object buffers;

    public FboPool() {
        this.buffers = new ArrayList<>();
    }

    /**
     * Clears the flags before releasing, so the next initialize allocates afresh. Any throwable is
     * logged under "FboPool.release" and not rethrown.
     */
    public void release() {
        ArrayList buffers = (ArrayList) this.buffers;
        int i = 0;
        try {
            this.initialized = false;
            this.index = 0;
            int size = buffers.size();
            while (i < size) {
                Object buffer = buffers.get(i);
                i++;
                ((RenderState) buffer).release();
            }
            buffers.clear();
        } catch (Throwable th) {
            AppLogger.init();
            AppLogger.tree.logException("FboPool.release", 4, th);
        }
    }

    /**
     * Runs only while uninitialized. Later calls are ignored until release, even with a new size.
     * Both buffers get the same i and i2.
     */
    public void initialize(int i, int i2) {
        if (!this.initialized) {
            ArrayList buffers = (ArrayList) this.buffers;
            // The pool always holds two buffers.
            int i3 = 0;
            while (i3 < 2) {
                buffers.add(new RenderState());
                i3++;
            }
            int size = buffers.size();
            int i4 = 0;
            while (i4 < size) {
                Object buffer = buffers.get(i4);
                i4++;
                ((RenderState) buffer).allocate(i, i2);
            }
            this.initialized = true;
        }
    }

    // Leaves the buffer list unset.
    public FboPool(int i) {}
}
