package unnamed;

public final class MessageSchemaRegistrar implements ObjectEncoder {
   public static final MessageSchemaRegistrar INSTANCE = new MessageSchemaRegistrar();

   static {
      Class first = ConvertibleType.class;
      Class second = ConvertibleType.class;
      TypeRegistry.build(TypeRegistry.describe(ConvertibleType.class, TypeRegistry.withTag(TypeRegistry.describe(second, TypeRegistry.withTag(TypeRegistry.describe(first, new ProtobufTag(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         Holder2 holder = (Holder2)context;
         // No value of this type can be encoded.
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
