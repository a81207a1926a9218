/*
 * Reads an HTTP/1 body of known length from the codec's source and never hands out more than the
 * bytes still owed. When the remaining count reaches zero, empty trailers are read. Ending early,
 * or closing without draining the rest, marks the connection unusable and records failed trailers.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class BoundedBodySource extends Http1BodySource {
   public final StreamCodec codec;
   // bytes of the body that are still unread
   public long bytesRemaining;

   public BoundedBodySource(StreamCodec codec, ByteSource source, long bytesRemaining) {
      super(codec, source);
      this.codec = codec;
      this.bytesRemaining = bytesRemaining;
      // An empty body is complete at once, so its trailers are read here rather than on the first
      // read.
      if (bytesRemaining == 0L) {
         this.readTrailers(Headers2.EMPTY);
      }
   }

   @Override
   public final void close() {
      if (this.closed) {
         return;
      }
      if (this.bytesRemaining != 0L) {
         boolean discarded = false;
         // try to drain the rest of the body within 100 ms; the call may throw IOException undeclared
         try {
            discarded = OkUtil.discard(this, 100);
         } catch (Exception e) {
            if (!(e instanceof IOException)) {
               throw e;
            }
         }
         // A body that could not be drained in time, or whose drain hit an IOException, still has
         // unread bytes on the connection.
         if (!discarded) {
            this.codec.connection.markUnusable();
            this.readTrailers(StreamCodec.FAILED_TRAILERS);
         }
      }
      this.closed = true;
   }

   @Override
   public final long read(Buffer2 sink, long byteCount) {
      try {
         if (byteCount >= 0L) {
            if (!this.closed) {
               long remaining = this.bytesRemaining;
               if (remaining == 0L) {
                  return -1L;
               }
               // Asks for at most the bytes still owed: with 10 remaining and a byteCount of 8192,
               // at most 10 are requested.
               long read = super.read(sink, Math.min(remaining, byteCount));
               // The source ended before the declared length was reached.
               if (read == -1L) {
                  this.codec.connection.markUnusable();
                  ProtocolException error = new ProtocolException("unexpected end of stream");
                  this.readTrailers(StreamCodec.FAILED_TRAILERS);
                  throw error;
               }
               if ((this.bytesRemaining -= read) == 0L) {
                  this.readTrailers(Headers2.EMPTY);
               }
               return read;
            }
            Logger3.illegalState("closed");
            return 0L;
         }
         Failures.illegalArgument(StringConcat.concatLong(byteCount, "byteCount < 0: "));
         return 0L;
      } catch (Throwable thrown) {
         // Any throwable, checked or not, passes through unchanged via sneakyThrow, so read needs
         // no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
