/*
 * Writer that prints byte, short, int and long values as unsigned decimal text. When
 * unsignedFormat is true the text goes through the inherited emitText; otherwise it goes straight
 * to writeText on the CameraHolder held in b. Both branches build the same digits, so the flag
 * only picks the output path.
 */
package unnamed;

public final class UnsignedValueWriter extends LoadState {
   public final boolean unsignedFormat;

   public UnsignedValueWriter(CameraHolder writer, boolean unsignedFormat) {
      super(writer);
      this.unsignedFormat = unsignedFormat;
   }

   @Override
   public final void writeByte(byte b) {
      boolean unsigned = this.unsignedFormat;
      // Masking with 255 reinterprets the byte, so -1 becomes 255 and -128 becomes 128.
      int value = b;
      UnsignedByte.Companion companion;
      if (unsigned) {
         companion = UnsignedByte.Companion;
         this.emitText(String.valueOf(value & 255));
      } else {
         companion = UnsignedByte.Companion;
         String text = String.valueOf(value & 255);
         text.getClass();
         ((CameraHolder)this.b).writeText(text);
      }
   }

   @Override
   public final void writeInt(int i) {
      boolean unsigned = this.unsignedFormat;
      kqa.a companion;
      String text;
      if (unsigned) {
         companion = kqa.b;
         // Integer.toUnsignedString turns -1 into 4294967295.
         text = Integer.toUnsignedString(i);
         this.emitText(text);
      } else {
         companion = kqa.b;
         text = Integer.toUnsignedString(i);
         text.getClass();
         ((CameraHolder)this.b).writeText(text);
      }
   }

   @Override
   public final void writeLong(long l) {
      boolean unsigned = this.unsignedFormat;
      UnsignedLong.Companion companion;
      String text;
      if (unsigned) {
         companion = UnsignedLong.Companion;
         // Long.toUnsignedString turns -1 into 18446744073709551615.
         text = Long.toUnsignedString(l);
         this.emitText(text);
      } else {
         companion = UnsignedLong.Companion;
         text = Long.toUnsignedString(l);
         text.getClass();
         ((CameraHolder)this.b).writeText(text);
      }
   }

   @Override
   public final void writeShort(short s) {
      boolean unsigned = this.unsignedFormat;
      int value = s;
      UShortValue.Companion companion;
      if (unsigned) {
         companion = UShortValue.Companion;
         // Masking with 0xFFFF gives a value from 0 to 65535, so -1 prints as 65535.
         this.emitText(String.valueOf(value & '\uffff'));
      } else {
         companion = UShortValue.Companion;
         String text = String.valueOf(value & '\uffff');
         text.getClass();
         ((CameraHolder)this.b).writeText(text);
      }
   }
}
