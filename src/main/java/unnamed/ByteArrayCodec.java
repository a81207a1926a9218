/*
 * Codec for byte[] values. It sizes an array by its length, wraps an array in a ByteBuffer2
 * builder, appends each decoded byte to that builder, and encodes the first count bytes one per
 * index.
 */
package unnamed;

public final class ByteArrayCodec extends ElementCodec {
   public static final ByteArrayCodec INSTANCE;

   static {
      // Reading ByteCompanion.INSTANCE initializes that class, and getClass throws if it is null,
      // before INSTANCE is built.
      ByteCompanion.INSTANCE.getClass();
      INSTANCE = new ByteArrayCodec(h31.a);
   }

   @Override
   public final int sizeOf(Object value) {
      byte[] bytes = (byte[]) value;
      bytes.getClass();
      return bytes.length;
   }

   @Override
   public final Object wrapBytes(Object value) {
      byte[] bytes = (byte[]) value;
      bytes.getClass();
      ByteBuffer2 buffer = new ByteBuffer2();
      // The builder holds the caller's array itself with size at its full length, so decoded bytes
      // are appended after the existing ones.
      buffer.bytes = bytes;
      buffer.size = bytes.length;
      buffer.ensureCapacity(10);
      return buffer;
   }

   @Override
   public final void readElement(ElementDecoder decoder, int index, Object builder) {
      ByteBuffer2 buffer = (ByteBuffer2) builder;
      buffer.getClass();
      byte value = decoder.decodeByte(descriptor, index);
      ArrayBuilders.grow(buffer);
      buffer.bytes[buffer.size++] = value;
   }

   @Override
   public final Object emptyArray() {
      return new byte[0];
   }

   @Override
   public final void writeAllBytes(ProtoWriter2 output, Object value, int count) {
      byte[] bytes = (byte[]) value;
      output.getClass();
      bytes.getClass();
      // A count above the array length throws ArrayIndexOutOfBoundsException.
      for(int index = 0; index < count; index++) {
         output.encodeByte(descriptor, index, bytes[index]);
      }
   }

   public ByteArrayCodec(CodecSettings serializer) {
      super(serializer);
   }
}
