package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class CodedInput {
   public int recursionDepth;
   public RenderContext input;

   /**
    * ZigZag maps 0,1,2,3 to 0,-1,1,-2. For n=3: -(3&1) is -1, 3>>>1 is 1, and -1 ^ 1 = -2.
    */
   public static int decodeZigZag32(int n) {
      return -(n & 1) ^ n >>> 1;
   }

   public static long decodeZigZag64(long n) {
      return -(n & 1L) ^ n >>> 1;
   }

   /**
    * pushLimit(len) bounds reads to the given range, and a limit error is rethrown as
    * IllegalArgumentException.
    */
   public static ByteArrayCodedInput newInstance(byte[] buf, int off, int len, boolean bufferIsImmutable) {
      ByteArrayCodedInput result = new ByteArrayCodedInput(buf, off, len, bufferIsImmutable);

      try {
         result.pushLimit(len);
         return result;
      } catch (ProtoParseException ex) {
         throw new IllegalArgumentException(ex);
      }
   }

   public static CodedInput newInstanceFromStream(InputStream input) {
      // A null stream reads from EmptyBytes.EMPTY instead of failing.
      if (input == null) {
         byte[] buffer = EmptyBytes.EMPTY;
         return newInstance(buffer, 0, buffer.length, false);
      } else {
         return new StreamCodedInput(input);
      }
   }

   /**
    * firstByte was already read by the caller. Each byte adds 7 low bits and its high bit marks
    * continuation, so 0x96 0x01 gives 0x16 | 1<<7 = 150.
    */
   public static int readRawVarint32(int firstByte, InputStream input) throws IOException {
      if ((firstByte & 128) == 0) {
         return firstByte;
      } else {
         int result = firstByte & 127;

         int offset;
         // Reads at offsets 7 to 28 fill the int, and bits shifted past 31 are dropped. With the
         // first byte that makes at most 5 bytes here, and 10 in total once the upper-byte loop
         // runs.
         for(offset = 7; offset < 32; offset += 7) {
            int b = input.read();
            // The stream ending in the middle of a varint is reported as a truncated message.
            if (b == -1) {
               throw ProtoParseException.truncatedMessage();
            }

            result |= (b & 127) << offset;
            if ((b & 128) == 0) {
               return result;
            }
         }

         // Skip the upper bytes of a 64-bit varint
         for(; offset < 64; offset += 7) {
            int b = input.read();
            if (b == -1) {
               throw ProtoParseException.truncatedMessage();
            }

            if ((b & 128) == 0) {
               return result;
            }
         }

         // A varint still continuing after its tenth byte is rejected as malformed.
         throw ProtoParseException.malformedVarint();
      }
   }

   public abstract int getLastTag();

   public abstract int getTotalBytesRead();

   public abstract boolean isAtEnd() throws ProtoParseException;

   public abstract void checkLastTagWas(int value) throws ProtoParseException;

   public abstract int pushLimit(int byteLimit) throws ProtoParseException;

   public abstract void popLimit(int oldLimit);

   public abstract boolean skipField(int tag) throws ProtoParseException;

   public abstract double readDouble() throws ProtoParseException;

   public abstract float readFloat() throws ProtoParseException;

   public abstract long readInt64() throws ProtoParseException;

   public abstract int readInt32() throws ProtoParseException;

   public abstract long readFixed64() throws ProtoParseException;

   public abstract int readFixed32() throws ProtoParseException;

   public abstract boolean readBool() throws ProtoParseException;

   public abstract String readString() throws ProtoParseException;

   public abstract String readStringRequireUtf8() throws ProtoParseException;

   public abstract ByteSequence readBytes() throws ProtoParseException;

   public abstract int readUInt32() throws ProtoParseException;

   public abstract int readEnum() throws ProtoParseException;

   public abstract int readSFixed32() throws ProtoParseException;

   public abstract long readSFixed64() throws ProtoParseException;

   public abstract int readSInt32() throws ProtoParseException;

   public abstract long readSInt64() throws ProtoParseException;

   public abstract int readRawVarint32() throws ProtoParseException;

   public abstract long readRawVarint64() throws ProtoParseException;

   public abstract void readGroup(int fieldNumber, MessageBuilder builder, ExtensionLookup extensionRegistry) throws ProtoParseException;

   public abstract void readMessage(MessageBuilder builder, ExtensionLookup extensionRegistry) throws ProtoParseException;

   public abstract int readTag() throws ProtoParseException;

   public final void checkRecursionLimit() throws ProtoParseException {
      // Nesting of 100 levels or more is rejected.
      if (this.recursionDepth >= 100) {
         throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
      }
   }
}
