/*
 * Timed entry that carries a bitmap and hands itself back to its EntryPool when stopped.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PooledBitmapEntry extends TimedAction {
    public Bitmap bitmap;
    public final EntryPool pool;

    public PooledBitmapEntry(EntryPool entryPool) {
        this.pool = entryPool;
    }

    @Override
    public final void onStart() {
        // Clears the bitmap and the inherited count, time and running flag, so a reused entry
        // starts fresh.
        this.bitmap = null;
        this.count = 0;
        this.timeMillis = 0L;
        this.running = false;
    }

    @Override
    public final void onStop() {
        this.pool.release(this);
    }
}
