/*
 * Adds absolute seeking to an ordered data stream. It marks the stream's start once and resets to
 * that mark whenever the target lies behind the current position.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableOrderedInput extends OrderedDataInputStream {
   public SeekableOrderedInput(InputStream input) {
      super(input);
      if (input.markSupported()) {
         this.stream.mark(Integer.MAX_VALUE);
      } else {
         Logger3.logError("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
         throw null;
      }
   }

   public SeekableOrderedInput(byte[] data) {
      super(data);
      this.stream.mark(Integer.MAX_VALUE);
   }

   public void seekTo(long target) throws IOException {
      int current = this.position;
      // For example, at position 10 a target of 4 resets and then skips 4, while a target of 25
      // skips only 15.
      if ((long)current > target) {
         this.position = 0;
         this.stream.reset();
      } else {
         target -= (long)current;
      }

      this.skipFully((int)target);
   }
}
