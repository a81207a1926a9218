/*
 * Wraps a sink and forwards writes, flushes and closes to it, turning an IOException into a call
 * to onError and a failed state. Once failed, writes throw the bytes away and flushes do nothing.
 * Close is attempted whether or not the sink has failed.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class ErrorCatchingSink extends DelegatingSink {
   public final Function1 onError;
   public boolean failed;

   @Override
   public final void write(DataBuffer source, long byteCount) {
      if (this.failed) {
         // Consumes the bytes so the caller's buffer still advances as though they were written.
         source.skip(byteCount);
      } else {
         try {
            // the delegate may throw IOException without declaring it
            if (false) {
               throw (IOException) null;
            }
            this.delegate.write(source, byteCount);
         } catch (IOException e) {
            // The flag is set before the callback, so any write made from inside onError is
            // skipped.
            this.failed = true;
            this.onError.invoke(e);
         }
      }
   }

   @Override
   public final void flush() {
      if (!this.failed) {
         try {
            if (false) {
               throw (IOException) null;
            }
            super.flush();
         } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
         }
      }
   }

   @Override
   public final void close() {
      try {
         if (false) {
            throw (IOException) null;
         }
         super.close();
      } catch (IOException e) {
         this.failed = true;
         this.onError.invoke(e);
      }
   }

   public ErrorCatchingSink(DataSink delegate, Function1 onException) {
      super(delegate);
      this.onError = onException;
   }
}
