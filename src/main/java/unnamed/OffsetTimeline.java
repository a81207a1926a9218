/*
 * Wraps another DecodeResult and shifts its timeline by offset: time queries subtract offset
 * before reaching the delegate, and getTimeUs adds it back. For example, with offset 1000,
 * getCuesAt(1500) asks the delegate for 500, and a delegate time of 200 is reported as 1200.
 * delegate must be set before any query, since onStart clears it. onStop returns the object for
 * reuse, and the mode fixed by the constructor decides where it goes.
 */
package unnamed;

import java.util.List;

public final class OffsetTimeline extends TimedAction implements DecodeResult {
    public final int mode;
    public DecodeResult delegate;
    public long offset;
    public Object owner;

    public OffsetTimeline() {
        this.mode = 0;
    }

    public OffsetTimeline(AudioDecoder audioDecoder) {
        this.mode = 1;
        this.owner = audioDecoder;
    }

    @Override
    public final int indexOf(long timeUs) {
        DecodeResult decodeResult = this.delegate;
        return decodeResult.indexOf(timeUs - this.offset);
    }

    @Override
    public final List getCuesAt(long timeUs) {
        DecodeResult decodeResult = this.delegate;
        return decodeResult.getCuesAt(timeUs - this.offset);
    }

    @Override
    public final long getTimeUs(int index) {
        DecodeResult delegate = this.delegate;
        return delegate.getTimeUs(index) + this.offset;
    }

    @Override
    public final int getCount() {
        DecodeResult delegate = this.delegate;
        return delegate.getCount();
    }

    @Override
    public final void onStart() {
        this.flags = 0;
        this.timeMillis = 0L;
        this.running = false;
        this.delegate = null;
    }

    @Override
    public final void onStop() {
        switch (this.mode) {
            case 0:
                // Mode 0 expects owner to be a CropWindowListener whose target is a BufferPool.
                // The object is reset before it joins the free list, so no stale delegate is kept.
                BufferPool pool = (BufferPool) ((CropWindowListener) this.owner).target;
                onStart();
                pool.freeBuffers.add(this);
                return;
            default:
                AudioDecoder audioDecoder = (AudioDecoder) this.owner;
                // Mode 1 hands the object back to the AudioDecoder given at construction.
                audioDecoder.releaseOutput(this);
                return;
        }
    }
}
