/*
 * Discards every byte written, but still rejects a null array or an out-of-range slice.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
   @Override
   public final void write(byte[] b, int off, int len) {
      b.getClass();
      // Throws IndexOutOfBoundsException for a bad range: off 4 and len 3 on a 5-byte array give
      // end 7, which is past length 5.
      com.google.common.base.Preconditions.checkPositionIndexes(off, len + off, b.length);
   }

   @Override
   public final void write(byte[] b) {
      b.getClass();
   }

   @Override
   public final void write(int b) {
   }

   @Override
   public final String toString() {
      return "ByteStreams.nullOutputStream()";
   }
}
