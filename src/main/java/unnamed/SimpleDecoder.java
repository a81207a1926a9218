/*
 * Moves buffers between a caller and a decode thread started in the constructor, with fixed pools
 * of input and output buffers all guarded by one lock. The caller takes an input buffer with
 * dequeueInputBuffer, fills it and hands it back with queueInputBuffer. decode waits until an
 * input is queued and an output is free, runs the subclass's decodeBuffer outside the lock, then
 * queues the output and returns the input to its pool. The caller collects outputs with
 * dequeueOutputBuffer and gives them back through releaseOutputBuffer. A decode error is stored
 * and rethrown from the next queue or dequeue call.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class SimpleDecoder implements MediaDecoder {
    /**
     * Each pool is used as a stack: the count is both the number of free buffers and the next free
     * slot.
     */
    public final DecoderInputBuffer[] availableInputBuffers;
    public int availableInputBufferCount;
    public final TimedAction[] availableOutputBuffers;
    public int availableOutputBufferCount;
    /**
     * The input buffer handed out by dequeueInputBuffer and not yet queued back; only one may be
     * out at a time.
     */
    public DecoderInputBuffer currentInputBuffer;
    public DecoderException decodeException;
    public final DecodeThread decodeThread;
    /**
     * Set by flush and cleared by the next decode, which passes it to decodeBuffer; if it is set
     * again during decoding, that result is dropped.
     */
    public boolean flushed;
    public boolean released;
    public final Object lock = new Object();
    /**
     * This initial value means no start time is set; decode checks for it before comparing.
     */
    public long outputStartTimeUs = -9223372036854775807L;
    public final ArrayDeque queuedInputBuffers = new ArrayDeque();
    public final ArrayDeque queuedOutputBuffers = new ArrayDeque();

    public SimpleDecoder(DecoderInputBuffer[] decoderInputBufferArr, TimedAction[] outputBufferArr) {
        this.availableInputBuffers = decoderInputBufferArr;
        this.availableInputBufferCount = decoderInputBufferArr.length;
        // The create methods run inside this constructor, before any subclass constructor body.
        for (int i = 0; i < this.availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = outputBufferArr;
        this.availableOutputBufferCount = outputBufferArr.length;
        for (int i2 = 0; i2 < this.availableOutputBufferCount; i2++) {
            this.availableOutputBuffers[i2] = createOutputBuffer();
        }
        DecodeThread decodeThread = new DecodeThread(this);
        this.decodeThread = decodeThread;
        // The thread starts last, after both pools are full.
        decodeThread.start();
    }

    public final void queueInputBufferLocked(DecoderInputBuffer decoderInputBuffer) {
        synchronized (this.lock) {
            DecoderException decoderException = this.decodeException;
            if (decoderException != null) {
                throw sneakyThrow(decoderException);
            }
            // Only the buffer last dequeued may be queued back.
            Preconditions2.checkArgument(decoderInputBuffer == this.currentInputBuffer);
            this.queuedInputBuffers.addLast(decoderInputBuffer);
            // Wakes the decode thread only when it can make progress, that is, when a free output
            // buffer exists.
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                this.lock.notify();
            }
            this.currentInputBuffer = null;
        }
    }

    @Override
    public final void queueInputBuffer(InputBuffer inputBuffer) {
        queueInputBufferLocked((DecoderInputBuffer) inputBuffer);
    }

    @Override
    public final void setOutputStartTimeUs(long j) {
        synchronized (this.lock) {
            // Allowed only when no input buffer is out of the pool, or after a flush.
            Preconditions2.checkState(this.availableInputBufferCount == this.availableInputBuffers.length || this.flushed);
            this.outputStartTimeUs = j;
        }
    }

    @Override
    public final Object dequeueInputBuffer() {
        DecoderInputBuffer decoderInputBuffer;
        synchronized (this.lock) {
            DecoderException decoderException = this.decodeException;
            if (decoderException != null) {
                throw sneakyThrow(decoderException);
            }
            Preconditions2.checkState(this.currentInputBuffer == null);
            // An empty pool yields null and leaves no buffer held, so the caller may retry; for
            // example, with 3 free, slot 2 is handed out and 2 remain.
            int i = this.availableInputBufferCount;
            if (i == 0) {
                decoderInputBuffer = null;
            } else {
                DecoderInputBuffer[] decoderInputBufferArr = this.availableInputBuffers;
                int i2 = i - 1;
                this.availableInputBufferCount = i2;
                decoderInputBuffer = decoderInputBufferArr[i2];
            }
            this.currentInputBuffer = decoderInputBuffer;
        }
        return decoderInputBuffer;
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            this.flushed = true;
            // Held and queued inputs are cleared and pushed back, and queued outputs are released;
            // a buffer that is mid-decode is dealt with by decode through the flushed flag.
            DecoderInputBuffer currentInputBuffer = this.currentInputBuffer;
            if (currentInputBuffer != null) {
                currentInputBuffer.clear();
                DecoderInputBuffer[] decoderInputBufferArr = this.availableInputBuffers;
                int i = this.availableInputBufferCount;
                this.availableInputBufferCount = i + 1;
                decoderInputBufferArr[i] = currentInputBuffer;
                this.currentInputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                DecoderInputBuffer decoderInputBuffer = (DecoderInputBuffer) this.queuedInputBuffers.removeFirst();
                decoderInputBuffer.clear();
                DecoderInputBuffer[] decoderInputBufferArr2 = this.availableInputBuffers;
                int i2 = this.availableInputBufferCount;
                this.availableInputBufferCount = i2 + 1;
                decoderInputBufferArr2[i2] = decoderInputBuffer;
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((TimedAction) this.queuedOutputBuffers.removeFirst()).release();
            }
        }
    }

    public final boolean decode() throws InterruptedException {
        DecoderInputBuffer decoderInputBuffer;
        TimedAction outputBuffer;
        boolean z;
        synchronized (this.lock) {
            // Loops to guard against spurious wakeups; released ends the wait even with work still
            // queued.
            while (!this.released && (this.queuedInputBuffers.isEmpty() || this.availableOutputBufferCount <= 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            decoderInputBuffer = (DecoderInputBuffer) this.queuedInputBuffers.removeFirst();
            TimedAction[] outputBufferArr = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount - 1;
            this.availableOutputBufferCount = i;
            outputBuffer = outputBufferArr[i];
            // Read and reset under the lock, so only the first decode after a flush sees true.
            z = this.flushed;
            this.flushed = false;
        }
        // Flag 4 marks the end of the stream.
        if (decoderInputBuffer.hasFlag(4)) {
            outputBuffer.addFlag(4);
        } else {
            outputBuffer.timeUs = decoderInputBuffer.timeUs;
            if (decoderInputBuffer.hasFlag(134217728)) {
                outputBuffer.addFlag(134217728);
            }
            long j = decoderInputBuffer.timeUs;
            boolean z2 = false;
            synchronized (this.lock) {
                long j2 = this.outputStartTimeUs;
                // Buffers timed before the output start are still decoded but marked skipped, then
                // released instead of queued; for example, with a start of 1,000,000 µs, a buffer
                // at 999,000 µs is skipped.
                if (j2 != -9223372036854775807L && j < j2) {
                    z2 = true;
                }
            }
            if (z2) {
                outputBuffer.skipped = true;
            }
            DecoderException decoderExceptionCreateUnexpectedDecodeException = null;
            // Unchecked failures and running out of memory become a stored decode exception, and
            // decode then returns false, as it does after release.
            try {
                decoderExceptionCreateUnexpectedDecodeException = decodeBuffer(decoderInputBuffer, outputBuffer, z);
            } catch (RuntimeException e) {
                decoderExceptionCreateUnexpectedDecodeException = createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e2) {
                decoderExceptionCreateUnexpectedDecodeException = createUnexpectedDecodeException(e2);
            }
            if (decoderExceptionCreateUnexpectedDecodeException != null) {
                synchronized (this.lock) {
                    this.decodeException = decoderExceptionCreateUnexpectedDecodeException;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // A flush during decodeBuffer sets flushed again, so this result is dropped.
            if (this.flushed) {
                outputBuffer.release();
            } else if (outputBuffer.skipped) {
                outputBuffer.release();
            } else {
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            // The input goes back to its pool whatever happened to the output.
            decoderInputBuffer.clear();
            DecoderInputBuffer[] decoderInputBufferArr = this.availableInputBuffers;
            int i2 = this.availableInputBufferCount;
            this.availableInputBufferCount = i2 + 1;
            decoderInputBufferArr[i2] = decoderInputBuffer;
        }
        return true;
    }

    @Override
    public final TimedAction dequeueOutputBuffer() {
        synchronized (this.lock) {
            DecoderException decoderException = this.decodeException;
            if (decoderException != null) {
                throw sneakyThrow(decoderException);
            }
            if (!this.queuedOutputBuffers.isEmpty()) {
                return (TimedAction) this.queuedOutputBuffers.removeFirst();
            }
        }
        return null;
    }

    public final void releaseOutputBuffer(TimedAction outputBuffer) {
        synchronized (this.lock) {
            outputBuffer.clear();
            TimedAction[] outputBufferArr = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount;
            this.availableOutputBufferCount = i + 1;
            outputBufferArr[i] = outputBuffer;
            // A returned output may unblock a decode that waits only on a free output.
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                this.lock.notify();
            }
        }
    }

    @Override
    public final void release() {
        synchronized (this.lock) {
            // notify wakes the decode thread from its wait, and join then blocks until that thread
            // ends; an interrupt during the join is restored on this thread.
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
    }

    public abstract DecoderInputBuffer createInputBuffer();

    public abstract TimedAction createOutputBuffer();

    public abstract DecoderException createUnexpectedDecodeException(Throwable th);

    public abstract DecoderException decodeBuffer(DecoderInputBuffer decoderInputBuffer, TimedAction outputBuffer, boolean z);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
