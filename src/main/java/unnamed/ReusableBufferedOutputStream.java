/*
 * Buffered stream that can be pointed at a new underlying stream after it has been closed, reusing
 * its buffer. close marks it closed, flushes and closes the underlying stream. reset is allowed
 * only after close, and it swaps in the new stream and discards the buffered byte count.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableBufferedOutputStream extends BufferedOutputStream {

   public boolean closed;

   public ReusableBufferedOutputStream(OutputStream outputStream) {
      super(outputStream);
   }

   public ReusableBufferedOutputStream(OutputStream outputStream, int size) {
      super(outputStream, size);
   }

   public final void reset(OutputStream outputStream) {
      // Throws IllegalStateException unless close has run since the last reset or construction.
      androidx.media3.common.util.Assertions.checkState(this.closed);
      this.out = outputStream;
      this.count = 0;
      this.closed = false;
   }

   @Override
   public final void close() {
      try {
         // Set first, so reset is permitted even if flushing or closing then fails.
         this.closed = true;
         Throwable error;
         try {
            this.flush();
            error = null;
         } catch (Throwable flushError) {
            error = flushError;
         }

         // The underlying stream is closed even when the flush failed; if both steps fail, the
         // flush error is the one kept.
         try {
            this.out.close();
         } catch (Throwable closeError) {
            if(error == null) {
               error = closeError;
            }
         }

         if(error != null) {
            String info = Util.INFO;
            throw error;
         }
      } catch (Throwable thrown) {
         // Rethrows the kept error unchanged, including checked IOExceptions, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it or declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
