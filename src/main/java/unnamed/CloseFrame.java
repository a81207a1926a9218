/*
 * Models a WebSocket close frame whose payload is a two-byte unsigned close code followed by a
 * UTF-8 reason. setPayload parses an incoming buffer into closeCode and reason and rejects codes
 * outside the sendable range. encodeCloseFrame builds such a buffer from a code and reason and
 * then passes it through setPayload, so built frames get the same checks. The code 1005 stands for
 * a frame with no code, and getPayload then returns an empty buffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class CloseFrame extends WebSocketFrame {
   public static final ByteBuffer EMPTY;

   static {
      ByteBuffer empty = ByteBuffer.allocate(0);
      EMPTY = empty;
   }

   public int closeCode;
   public String reason;

   public CloseFrame(int closeCode) {
      super(closeCode);
   }

   @Override
   public final ByteBuffer getPayload() {
      // With no close code, the stored payload is ignored and the shared zero-length buffer is
      // returned.
      return this.closeCode == 1005 ? EMPTY : super.payload;
   }

   @Override
   public final void setPayload(ByteBuffer payload) throws CodedException {
      super.payload = payload;
      // 1005 is the default for a frame with no code, and it stays so when the payload holds fewer
      // than two bytes.
      this.closeCode = 1005;
      ((Buffer)payload).mark();
      if (payload.remaining() >= 2) {
         // Reads the two-byte close code as an unsigned value.
         ByteBuffer buf = ByteBuffer.allocate(4);
         ((Buffer)buf).position(2);
         // The short goes into bytes 2 and 3 of a zeroed four-byte buffer, so reading it back as
         // an int keeps it unsigned: bytes 03 E8 give 1000 and FF FF give 65535, not -1.
         buf.putShort(payload.getShort());
         ((Buffer)buf).position(0);
         this.closeCode = buf.getInt();
         // Only codes 1000 to 4999 are accepted, except 1004, 1005, 1006 and 1015.
         if (this.closeCode == 1006
            || this.closeCode == 1015
            || this.closeCode == 1005
            || this.closeCode > 4999
            || this.closeCode < 1000
            || this.closeCode == 1004) {
            throw new InvalidFrameException("closecode must not be sent over the wire: " + this.closeCode);
         }
      }

      ((Buffer)payload).reset();
      // Reaching here with 1005 means no code was read, so the whole payload is decoded as the
      // reason.
      if (this.closeCode == 1005) {
         ByteBuffer data = super.payload;
         this.reason = Utf8Util.decodeUtf8(data);
      } else {
         ByteBuffer data = super.payload;
         // The start position is saved so the finally block can restore it after the two code
         // bytes are skipped, leaving the payload readable from its start.
         int old = data.position();

         try {
            ((Buffer)data).position(data.position() + 2);
            this.reason = Utf8Util.decodeUtf8(data);
         } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from UTF-8 decoding is rethrown as InvalidFrameException
            // with code 1002.
            throw new InvalidFrameException(1002, e);
         } finally {
            ((Buffer)data).position(old);
         }
      }
   }

   @Override
   public final String toString() {
      return new StringBuilder(super.toString()).append("code: ").append(this.closeCode).toString();
   }

   public final void encodeCloseFrame(int code, String reason) throws CodedException {
      String text = "";
      if (reason == null) {
         reason = "";
      }
      // 1015 is turned into 1005 and its reason dropped, so no payload is set for it.
      if (code == 1015) {
         code = 1005;
      } else {
         text = reason;
      }
      if (code == 1005) {
         if (text.length() > 0) {
            throw new CodedException(1002, "A close frame must have a closecode if it has a reason");
         }
      } else {
         byte[] bytes = Utf8Util.encodeUtf8(text);
         // After putInt, position 2 leaves only the low two bytes for the put below, so 1000 is
         // written as 03 E8.
         ByteBuffer codes = ByteBuffer.allocate(4);
         codes.putInt(code);
         ((Buffer)codes).position(2);
         ByteBuffer buf = ByteBuffer.allocate(bytes.length + 2);
         buf.put(codes);
         buf.put(bytes);
         ((Buffer)buf).rewind();
         this.setPayload(buf);
      }
   }
}
