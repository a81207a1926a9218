package unnamed;

public final class FccConverter implements ObjectEncoder {
   public static final FccConverter instance = new FccConverter();

   @Override
   public void accept(final Object src, final Object node) {
      // Always throws. A null src raises NullPointerException after casting node; anything else
      // raises ClassCastException.
      if (src == null) {
         Holder2 target = (Holder2)node;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Runs at class load. It registers ConvertibleType bound two levels deep, with index 2.
      TypeRegistry.register(TypeRegistry.bind(ConvertibleType.class, TypeRegistry.withIndex(TypeRegistry.bind(ConvertibleType.class, new Arguments(1)), 2)));
   }
}
