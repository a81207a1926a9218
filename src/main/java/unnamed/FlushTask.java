/*
 * Runs a background step on a FrameDecoder. Kind 0 calls decoder.flush(). Any other kind acts only
 * when an output format is known: it moves all pending buffers back to the available pool, empties
 * the input and output index queues, then notifies the listener once per pool buffer.
 */
package unnamed;

import java.util.ArrayDeque;

public final class FlushTask implements BackgroundTask {

    public final FrameDecoder decoder;

    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.decoder.flush();
                break;
            default:
                OutputFormat outputFormat = decoder.outputFormat;
                BufferPool bufferPool = decoder.bufferPool;
                if (outputFormat != null) {
                    ArrayDeque available = (ArrayDeque) bufferPool.available;
                    ArrayDeque pending = (ArrayDeque) bufferPool.pending;
                    available.addAll(pending);
                    pending.clear();
                    IndexQueue inputQueue = decoder.inputQueue;
                    int i = 0;
                    // head 0, tail -1 and size 0 together mark a queue as empty.
                    inputQueue.head = 0;
                    inputQueue.tail = -1;
                    inputQueue.size = 0;
                    IndexQueue outputQueue = decoder.outputQueue;
                    outputQueue.head = 0;
                    outputQueue.tail = -1;
                    outputQueue.size = 0;
                    // The bound is read again on every pass: with 4 buffers onBufferReleased runs
                    // 4 times, and the bound falls to 1 if outputFormat becomes null meanwhile.
                    for (; i < (decoder.outputFormat == null ? 1 : bufferPool.bufferCount()); i++) {
                        decoder.listener.onBufferReleased();
                    }
                }
                break;
        }
    }

    public FlushTask(FrameDecoder decoder, int i) {
        this.kind = i;
        this.decoder = decoder;
    }
}
