/*
 * Buffers writes in memory and forwards them to an underlying BufferSink. Each write appends to
 * the internal buffer, then emitCompleteSegments hands only the buffer's complete-segment bytes to
 * the sink. A partial tail stays buffered until flush or close push the whole buffer. A closed
 * flag, set once by close, makes later writes report through Logger3.fail instead of touching the
 * buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements ByteSink {
   public final BufferSink sink;
   public final Buffer3 buffer;
   /**
    * Set only by close; once true, writes and flush no longer forward to the sink.
    */
   public boolean closed;

   public RealBufferedSink(BufferSink sink) {
      this.sink = sink;
      this.buffer = new Buffer3();
   }

   @Override
   public void write2(Buffer3 source, long byteCount) {
      if (this.closed) {
         Logger3.fail("closed");
      } else {
         this.buffer.writeFrom(source, byteCount);
         this.emitCompleteSegments();
      }
   }

   @Override
   public ByteSink writeByteString(ByteString byteString) {
      if (this.closed) {
         Logger3.fail("closed");
         return null;
      } else {
         this.buffer.appendByteString(byteString);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public ByteSink writeDecimalLong(long v) {
      if (this.closed) {
         Logger3.fail("closed");
         return null;
      } else {
         this.buffer.appendDecimalLong(v);
         return this.emitCompleteSegments();
      }
   }

   /**
    * Returns this so write calls chain; a zero complete-segment count sends nothing, so small
    * writes pile up in the buffer.
    */
   public ByteSink emitCompleteSegments() {
      if (this.closed) {
         Logger3.fail("closed");
         return null;
      } else {
         long byteCount = this.buffer.completeSegmentByteCount();
         if (byteCount > 0L) {
            this.sink.write2(buffer, byteCount);
         }

         return this;
      }
   }

   @Override
   public void close() {
      try {
         BufferSink target = this.sink;
         if (!this.closed) {
            Throwable thrown = null;

            // Flush what is buffered, then close the sink; keep the first failure.
            try {
               long size = this.buffer.size;
               if (size > 0L) {
                  target.write2(buffer, size);
               }
            } catch (Throwable e) {
               thrown = e;
            }

            try {
               target.close();
            } catch (Throwable e) {
               if (thrown == null) {
                  thrown = e;
               }
            }

            // Marked closed even when the flush or the sink's close failed, so a second close does
            // nothing rather than retrying.
            this.closed = true;
            if (thrown != null) {
               throw thrown;
            }
         }
      } catch (Throwable undeclared) {
         // Rethrows the original throwable unchanged, checked ones included, since close declares
         // none.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public Buffer3 buffer2() {
      // Exposes the internal buffer itself; bytes appended here reach the sink only on a later
      // emit, flush or close.
      return buffer;
   }

   @Override
   public Timeout timeout() {
      return sink.timeout();
   }

   @Override
   public ByteSink writeShort(int s) {
      if (this.closed) {
         Logger3.fail("closed");
         return null;
      } else {
         this.buffer.appendInt(BitUtil.reverseBytes(s));
         return this.emitCompleteSegments();
      }
   }

   @Override
   public void flush() {
      if (this.closed) {
         Logger3.fail("closed");
      } else {
         // Unlike emitCompleteSegments, this sends the full buffer, partial segment included,
         // before flushing the sink.
         long size = this.buffer.size;
         if (size > 0L) {
            this.sink.write2(buffer, size);
         }

         this.sink.flush();
      }
   }

   @Override
   public long transferFrom(Source source) {
      long totalBytesRead;
      long readCount;
      // Reads up to 8192 bytes per pass into the buffer until the source returns -1, emitting
      // complete segments after each read; the tail stays buffered.
      for(totalBytesRead = 0L; (readCount = source.read(buffer, 8192L)) != -1L; totalBytesRead += readCount) {
         this.emitCompleteSegments();
      }

      return totalBytesRead;
   }

   @Override
   public boolean isOpen() {
      return !this.closed;
   }

   @Override
   public ByteSink writeLong(long v) {
      if (this.closed) {
         Logger3.fail("closed");
         return null;
      } else {
         this.buffer.appendLong(v);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public String toString() {
      return "buffer(" + this.sink + ')';
   }

   @Override
   public ByteSink writeUtf8Range(int beginIndex, int endIndex, String string) {
      if (this.closed) {
         Logger3.fail("closed");
         return null;
      } else {
         this.buffer.appendUtf8Range(beginIndex, endIndex, string);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public ByteSink writeUtf8(String string) {
      if (this.closed) {
         Logger3.fail("closed");
         return null;
      } else {
         this.buffer.appendUtf8(string);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public ByteSink write(byte[] source) {
      if (this.closed) {
         Logger3.fail("closed");
         return null;
      } else {
         this.buffer.appendBytes(source, 0, source.length);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public ByteSink writeByte(int b) {
      if (this.closed) {
         Logger3.fail("closed");
         return null;
      } else {
         this.buffer.appendByte(b);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public ByteSink writeInt(int i) {
      if (this.closed) {
         Logger3.fail("closed");
         return null;
      } else {
         this.buffer.appendInt(i);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public int write(ByteBuffer source) {
      int result;
      if (this.closed) {
         Logger3.fail("closed");
         result = 0;
      } else {
         // The count returned is what the buffer took from the ByteBuffer, recorded before
         // emitting.
         result = this.buffer.write(source);
         this.emitCompleteSegments();
      }

      return result;
   }

   @Override
   public ByteSink write(byte[] source, int offset, int byteCount) {
      if (this.closed) {
         Logger3.fail("closed");
         return null;
      } else {
         this.buffer.appendBytes(source, offset, byteCount);
         return this.emitCompleteSegments();
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable is thrown as it is, while callers see only a
      // RuntimeException return type.
      throw (T) thrown;
   }
}
