/*
 * Singleton encoder whose static initializer registers one binding for EncodedType, built by
 * tagging a TypeEncoder(1) with 2 and then 3. Its encode method always throws:
 * NullPointerException for a null value and ClassCastException otherwise.
 */
package unnamed;

public final class SchemaRegistrar implements ValueEncoder {
   public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

   static {
      TypeRegistry.register(TypeRegistry.bind(EncodedType.class, TypeRegistry.withTag(TypeRegistry.bind(EncodedType.class, TypeRegistry.withTag(TypeRegistry.bind(EncodedType.class, new TypeEncoder(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
