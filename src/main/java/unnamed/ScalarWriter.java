/*
 * Writes single scalar values into an OutputSink under a fixed tag, in one of two modes set by the
 * constructor. The two-argument constructor selects mode 1, where byte, short, int and long become
 * unsigned decimal strings sent through sendString; the constructor taking a descriptor selects
 * mode 0, where writeString attaches that descriptor to the element. In each override, any other
 * mode falls through to ValueWriter.
 */
package unnamed;

public final class ScalarWriter extends ValueWriter {
   // 0: strings are written against a given descriptor; 1: unsigned numbers are written as strings
   public final int mode;
   public final OutputSink channel;
   public final String tag;
   public final Object descriptor;

   public ScalarWriter(OutputSink channel, String tag) {
      this.mode = 1;
      this.channel = channel;
      this.tag = tag;
      // In mode 1 the descriptor slot holds the format's builder, which getBuilder returns.
      this.descriptor = channel.format.builder;
   }

   @Override
   public void writeInt(int value) {
      switch (this.mode) {
      case 1: {
         UnsignedInt.Companion companion = UnsignedInt.Companion;
         // The bits are read as unsigned, so -1 becomes "4294967295".
         this.sendString(Integer.toUnsignedString(value));
         return;
      }
      default:
         super.writeInt(value);
         return;
      }
   }

   @Override
   public void writeString(String value) {
      switch (this.mode) {
      case 0: {
         Payload payload = new Payload(value, false, (ElementDescriptor) this.descriptor);
         this.channel.putElement(payload, this.tag);
         return;
      }
      default:
         super.writeString(value);
         return;
      }
   }

   /**
    * Sends the text with no descriptor, under this writer's tag.
    */
   public void sendString(String value) {
      Payload payload = new Payload(value, false, null);
      this.channel.putElement(payload, this.tag);
   }

   @Override
   public final Builder2 getBuilder() {
      switch (this.mode) {
      case 0:
         return this.channel.format.builder;
      default:
         return (Builder2) this.descriptor;
      }
   }

   @Override
   public void writeByte(byte value) {
      switch (this.mode) {
      case 1: {
         UnsignedByte.Companion companion = UnsignedByte.Companion;
         // Masking with 0xff reads the byte as unsigned, so (byte) -1 becomes "255".
         this.sendString(String.valueOf(value & 0xff));
         return;
      }
      default:
         super.writeByte(value);
         return;
      }
   }

   @Override
   public void writeLong(long value) {
      switch (this.mode) {
      case 1: {
         UnsignedLong.Companion companion = UnsignedLong.Companion;
         this.sendString(Long.toUnsignedString(value));
         return;
      }
      default:
         super.writeLong(value);
         return;
      }
   }

   @Override
   public void writeShort(short value) {
      switch (this.mode) {
      case 1: {
         UShortValue.Companion companion = UShortValue.Companion;
         // Masking with 0xffff reads the short as unsigned, so (short) -1 becomes "65535".
         this.sendString(String.valueOf(value & 0xffff));
         return;
      }
      default:
         super.writeShort(value);
         return;
      }
   }

   public ScalarWriter(OutputSink channel, String tag, ElementDescriptor descriptor) {
      this.mode = 0;
      this.channel = channel;
      this.tag = tag;
      this.descriptor = descriptor;
   }
}
