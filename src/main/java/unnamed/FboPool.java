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
     * Both buffers get the same width and height.
     */
    public void initialize(int width, int height) {
        if (!this.initialized) {
            ArrayList buffers = (ArrayList) this.buffers;
            // The pool always holds two buffers.
            int created = 0;
            while (created < 2) {
                buffers.add(new RenderState());
                created++;
            }
            int size = buffers.size();
            int bufferIndex = 0;
            while (bufferIndex < size) {
                Object buffer = buffers.get(bufferIndex);
                bufferIndex++;
                ((RenderState) buffer).allocate(width, height);
            }
            this.initialized = true;
        }
    }

    // Leaves the buffer list unset.
    public FboPool(int i) {}
}
