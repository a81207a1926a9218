/*
 * Wraps a MarkableInputStream and forwards every call to it. Any read or skip that throws an
 * IOException stores it in lastError before rethrowing, so the failure stays visible after the
 * exception is handled. close, mark, reset and available forward without recording anything.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class TrackingInputStream extends InputStream {
   public static final ArrayDeque pool = new ArrayDeque(0);
   public MarkableInputStream stream;
   public IOException lastError;

   @Override
   public int available() {
      return this.stream.available();
   }

   @Override
   public void close() throws IOException {
      this.stream.close();
   }

   @Override
   public void mark(int readLimit) {
      this.stream.mark(readLimit);
   }

   @Override
   public boolean markSupported() {
      // Fails fast when no stream is set, then reports mark support without asking the wrapped
      // stream.
      this.stream.getClass();
      return true;
   }

   @Override
   public int read() throws IOException {
      try {
         int value = this.stream.read();
         return value;
      } catch (IOException e) {
         this.lastError = e;
         throw e;
      }
   }

   @Override
   public synchronized void reset() {
      this.stream.reset();
   }

   @Override
   public long skip(long count) throws IOException {
      try {
         count = this.stream.skip(count);
         return count;
      } catch (IOException e) {
         this.lastError = e;
         throw e;
      }
   }

   @Override
   public int read(byte[] buffer) throws IOException {
      try {
         int count = this.stream.read(buffer);
         return count;
      } catch (IOException e) {
         this.lastError = e;
         throw e;
      }
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      try {
         // offset is reused to hold the count read, and that count is what gets returned.
         offset = this.stream.read(buffer, offset, length);
      } catch (IOException e) {
         this.lastError = e;
         throw e;
      }

      return offset;
   }
}
