package unnamed;

public final class RejectingBiConsumer implements ObjectEncoder {
   public static final RejectingBiConsumer INSTANCE = new RejectingBiConsumer();

   static {
      // Loading the class registers ConfigType entries, nested with ids 2 and 3, as a side effect.
      TypeRegistry.register(TypeRegistry.of(ConfigType.class, TypeRegistry.withId(TypeRegistry.of(ConfigType.class, TypeRegistry.withId(TypeRegistry.of(ConfigType.class, new Factory(1)), 2)), 3)));
   }

   // Never succeeds: a null value fails after the cast, anything else is the wrong type.
   @Override
   public final void encode(Object value, Object target) {
      if (value == null) {
         ArrayConfig config = (ArrayConfig)target;
         throw null;
      }

      throw new ClassCastException();
   }
}
