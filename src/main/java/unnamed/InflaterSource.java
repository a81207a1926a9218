/*
 * Feeds the head segment of a BufferedSource into an Inflater and writes the inflated bytes
 * straight into the sink's writable segment. pendingInputBytes tracks how much offered input the
 * inflater still holds, so the bytes it consumed can be skipped on the source after each inflate.
 * read loops until it yields bytes, reaches the end of the stream, or finds the source exhausted
 * mid-stream.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * This source uses an {@link Inflater} to decompress data pulled from a buffered source.
 */
public final class InflaterSource implements Source {
   /**
    * Bytes offered through setInput and not yet skipped on the source; 0 means no input is
    * outstanding.
    */
   public int pendingInputBytes;
   public boolean closed;
   public final BufferedSource source;
   public final Inflater inflater;

   public InflaterSource(BufferedSource source, Inflater inflater) {
      this.source = source;
      this.inflater = inflater;
   }

   @Override
   public final void close() {
      // A second close does nothing. The inflater's native memory is freed before the source is
      // closed.
      if (!this.closed) {
         this.inflater.end();
         this.closed = true;
         this.source.close();
      }
   }

   @Override
   public final Timeout timeout() {
      return this.source.upstream.timeout();
   }

   @Override
   public final long read(Buffer2 sink, long byteCount) {
      try {
         // A negative byteCount skips the loop and goes straight to the illegalArgument call.
         while (byteCount >= 0L) {
            if (!this.closed) {
               BufferedSource src = this.source;
               Inflater inflater = this.inflater;
               long bytesInflated;
               // A byteCount of 0 inflates nothing and goes on to the finished and needs-input
               // checks.
               if (byteCount != 0L) {
                  try {
                     BufferSegment seg = sink.writableSegment(1);
                     // Output is capped by the free space in the segment; for example, a limit of
                     // 8000 allows at most 192 bytes.
                     int toRead = (int) Math.min(byteCount, (long) (8192 - seg.limit));
                     // Input is refilled only after the inflater has used up the previous chunk
                     // and the source still has data; the whole head segment is offered.
                     if (inflater.needsInput() && !src.exhausted()) {
                        BufferSegment inputSeg = src.buffer.head;
                        inputSeg.getClass();
                        int limit = inputSeg.limit;
                        int pos = inputSeg.pos;
                        int pending = this.pendingInputBytes = limit - pos;
                        inflater.setInput(inputSeg.data, pos, pending);
                     }

                     int inflated = inflater.inflate(seg.data, seg.limit, toRead);
                     int pendingBefore = this.pendingInputBytes;
                     if (pendingBefore != 0) {
                        // getRemaining counts offered bytes not yet read. For example, 100 offered
                        // with 30 remaining means 70 are skipped on the source and 30 stay
                        // pending.
                        int consumed = pendingBefore - inflater.getRemaining();
                        this.pendingInputBytes -= consumed;
                        src.skip(consumed);
                     }

                     if (inflated > 0) {
                        seg.limit += inflated;
                        long size = sink.size;
                        bytesInflated = inflated;
                        sink.size = size + bytesInflated;
                     } else {
                        // A segment that stayed empty is unlinked from the sink and recycled to
                        // the pool.
                        if (seg.pos == seg.limit) {
                           sink.head = seg.pop();
                           BufferPool.recycle(seg);
                        }

                        bytesInflated = 0L;
                     }
                  } catch (DataFormatException data) {
                     throw new IOException(data);
                  }
               } else {
                  bytesInflated = 0L;
               }

               if (bytesInflated > 0L) {
                  return bytesInflated;
               }

               // When the stream is neither finished nor waiting for a dictionary, it needs more
               // input: the loop tries again, unless the source is drained, which means the stream
               // was cut short.
               if (!inflater.finished() && !inflater.needsDictionary()) {
                  if (src.exhausted()) {
                     throw new EOFException("source exhausted prematurely");
                  }

                  continue;
               }

               // Both the end of the stream and a dictionary request return -1.
               return -1L;
            }

            // After close, Logger2.log is called with "closed"; if that returns, read gives 0.
            Logger2.log("closed");
            return 0L;
         }

         Errors.illegalArgument(StringUtils.concatLong(byteCount, "byteCount < 0: "));
         return 0L;
      } catch (Throwable thrown) {
         // Lets the checked IOException and EOFException escape although read declares no throws
         // clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
