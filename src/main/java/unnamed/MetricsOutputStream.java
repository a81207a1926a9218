/*
 * Wraps an OutputStream so each successful write passes a running byte count to metrics.e, and
 * close stores a completion time from clock.b() in the metrics builder before closing the wrapped
 * stream. An IOException from the wrapped stream first goes to CommonUtils.bindValueAndRelease
 * with the clock and metrics, then is rethrown unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class MetricsOutputStream extends OutputStream {

   public final ufa clock;
   public final ef7 metrics;
   public long bytesWritten;
   public final OutputStream out;


   public MetricsOutputStream(OutputStream out, ef7 metrics, ufa clock) {
      this.out = out;
      this.metrics = metrics;
      this.clock = clock;
      // -1 marks that no write has happened yet; close calls metrics.e only once the count has
      // left -1.
      this.bytesWritten = -1L;
   }

   @Override
   public final void close() throws IOException {
      long written = this.bytesWritten;
      ef7 metrics = this.metrics;
      if(written != -1L) {
         metrics.e(written);
      }

      ufa clock = this.clock;
      long completedUs = clock.b();
      uq4 builder = metrics.d;
      builder.copyOnWrite();
      ((df7)builder.instance).setTimeToRequestCompletedUs(completedUs);

      // The completion time is set before out.close(), so it is kept even when closing fails.
      try {
         this.out.close();
      } catch (IOException e) {
         CommonUtils.bindValueAndRelease(clock, metrics, metrics);
         throw e;
      }
   }

   @Override
   public final void flush() throws IOException {
      try {
         this.out.flush();
      } catch (IOException e) {
         ufa clock = this.clock;
         ef7 metrics = this.metrics;
         CommonUtils.bindValueAndRelease(clock, metrics, metrics);
         throw e;
      }
   }

   @Override
   public final void write(int value) throws IOException {
      ef7 metrics = this.metrics;

      try {
         this.out.write(value);
         // The count grows only after out.write returns, so a failed write is never counted.
         metrics.e(this.bytesWritten += 1L);
      } catch (IOException e) {
         CommonUtils.bindValueAndRelease(this.clock, metrics, metrics);
         throw e;
      }
   }

   @Override
   public final void write(byte[] data) throws IOException {
      ef7 metrics = this.metrics;

      try {
         this.out.write(data);
         metrics.e(this.bytesWritten += (long)data.length);
      } catch (IOException e) {
         CommonUtils.bindValueAndRelease(this.clock, metrics, metrics);
         throw e;
      }
   }

   @Override
   public final void write(byte[] data, int offset, int length) throws IOException {
      ef7 metrics = this.metrics;

      try {
         this.out.write(data, offset, length);
         // Only length is added, matching the slice written rather than the whole array.
         metrics.e(this.bytesWritten += (long)length);
      } catch (IOException e) {
         CommonUtils.bindValueAndRelease(this.clock, metrics, metrics);
         throw e;
      }
   }
}
