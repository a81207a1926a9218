/*
 * Serializer for ExMap that hands both directions to a map serializer built from
 * MapSerializer.INSTANCE and SerializerOptions.INSTANCE, and reports gx5.b as its descriptor. Each
 * direction first begins coding on the given decoder or encoder, then registers c0a.a, and only
 * then creates that map serializer.
 */
package unnamed;

import java.util.Map;

public final class ExMapSerializer implements CodecSettings {
   public static final ExMapSerializer INSTANCE;
   public static final gx5 descriptor;

   @Override
   public final InputVisitor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(GlResource decoder) {
      decoder.getClass();
      SerializerUtils.beginDecoding(decoder);
      SerializerFactory.registerSerializer(c0a.a);
      return new ExMap((Map)SerializerFactory.createSerializer(MapSerializer.INSTANCE, SerializerOptions.INSTANCE).deserialize(decoder));
   }

   @Override
   public final void serialize(FieldWriter encoder, Object value) {
      ExMap map = (ExMap)value;
      encoder.getClass();
      // The getClass calls act as null checks and throw NullPointerException for a null encoder or
      // value.
      map.getClass();
      SerializerUtils.beginEncoding(encoder);
      SerializerFactory.registerSerializer(c0a.a);
      SerializerFactory.createSerializer(MapSerializer.INSTANCE, SerializerOptions.INSTANCE).serialize(encoder, map);
   }

   static {
      ExMapSerializer instance = new ExMapSerializer();
      INSTANCE = instance;
      descriptor = gx5.b;
   }
}
