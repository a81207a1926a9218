package unnamed;

public final class NullCheckingConsumer3 implements jk7 {
   public static final NullCheckingConsumer3 INSTANCE = new NullCheckingConsumer3();

   static {
      Class<ConvertibleType> type = ConvertibleType.class;
      TypeRegistry.register(TypeRegistry.bind(ConvertibleType.class, TypeRegistry.atIndex(TypeRegistry.bind(type, new Arguments(1)), 2)));
   }

   /**
    * Never returns normally. A null value throws NullPointerException, and anything else throws
    * ClassCastException.
    */
   @Override
   public final void consume(Object value, Object context) {
      if(value == null) {
         Holder2 holder = (Holder2) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
