package unnamed;

public final class NullConsumer implements ObjectEncoder {
   public static final NullConsumer INSTANCE = new NullConsumer();

   static {
      Class<ConvertibleType> first = ConvertibleType.class;
      Class<ConvertibleType> second = ConvertibleType.class;
      TypeRegistry
              .register(TypeRegistry.forClass(ConvertibleType.class, TypeRegistry.withIndex(TypeRegistry.forClass(second, TypeRegistry.withIndex(TypeRegistry.forClass(first, new Arguments(1)), 2)), 3)));
   }

   /**
    * Every call throws: non-null input gets ClassCastException, null input a NullPointerException.
    */
   @Override
   public final void encode(Object obj, Object encoderContext) {
      if (obj != null) {
         throw new ClassCastException();
      } else {
         Holder2 context = (Holder2) encoderContext;
         throw null;
      }
   }
}
