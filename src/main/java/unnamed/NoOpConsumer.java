package unnamed;

public final class NoOpConsumer implements ObjectEncoder {
   public static final NoOpConsumer INSTANCE = new NoOpConsumer();

   static {
      Class eventClass = FlowEvent.class;
      TypeRegistry.register(TypeRegistry.describe(eventClass, TypeRegistry.withIndex(TypeRegistry.describe(eventClass, new ArgumentResolver(1)), 2)));
   }

   /**
    * Never returns normally: throw null raises NullPointerException for a null value, and any
    * other value gets ClassCastException.
    */
   @Override
   public final void accept(Object value, Object context) {
      if (value == null) {
         Holder2 holder = (Holder2) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
