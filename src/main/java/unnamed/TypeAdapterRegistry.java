package unnamed;

public final class TypeAdapterRegistry implements ObjectEncoder {
   public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

   static {
      Class<EncodedMessage> type = EncodedMessage.class;
      // The type is registered when the class loads.
      TypeRegistry.registerType(TypeRegistry.attach(EncodedMessage.class, TypeRegistry.withOrder(TypeRegistry.attach(type, new OrderTag(1)), 2)));
   }

   // Never encodes anything: every call ends in an exception.
   @Override
   public final void accept(Object value, Object context) {
      if (value == null) {
         // The cast runs first, so a context of another type throws ClassCastException before the
         // NullPointerException.
         Holder2 holder = (Holder2) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
