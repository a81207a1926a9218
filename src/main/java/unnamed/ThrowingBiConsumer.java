package unnamed;

public final class ThrowingBiConsumer implements PairConsumer {
   public static final ThrowingBiConsumer a = new ThrowingBiConsumer();

   static {
      Class<RegisteredType> type = RegisteredType.class;
      Class<RegisteredType> sameType = RegisteredType.class;
      TypeRegistry.register(TypeRegistry.wrap(RegisteredType.class, TypeRegistry.withIndex(TypeRegistry.wrap(sameType, TypeRegistry.withIndex(TypeRegistry.wrap(type, new TypeEntry(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object first, Object second) {
      // accept never returns. A null first argument raises NullPointerException, or
      // ClassCastException if second is not a ConsumerTarget. Any other first argument raises
      // ClassCastException.
      if (first == null) {
         ConsumerTarget target = (ConsumerTarget) second;
         throw null;
      }
      throw new ClassCastException();
   }
}
