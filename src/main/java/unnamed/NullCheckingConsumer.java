package unnamed;

public final class NullCheckingConsumer implements PairConsumer {
   public static final NullCheckingConsumer INSTANCE = new NullCheckingConsumer();

   static {
      Class type = ConvertibleType.class;
      // Runs once when the class initialises, after INSTANCE has already been created.
      TypeRegistry.seal(TypeRegistry.register(type, TypeRegistry.indexed(TypeRegistry.register(type, TypeRegistry.indexed(TypeRegistry.register(type, new Arguments(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object target) {
      // accept never returns normally. A null value throws NullPointerException, and anything else
      // throws ClassCastException.
      if (value == null) {
         Holder2 holder = (Holder2) target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
