package unnamed;

public final class FccNestedConverter implements ObjectEncoder {
   public static final FccNestedConverter instance = new FccNestedConverter();

   @Override
   public void accept(final Object src, final Object node) {
      // accept always throws: NullPointerException for a null src, ClassCastException otherwise.
      // The cast of node runs first.
      if (src == null) {
         Holder2 target = (Holder2)node;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Runs once when the class loads. It registers ConvertibleType bound three levels deep, with
      // indices 2 and 3.
      TypeRegistry.register(TypeRegistry.bind(ConvertibleType.class, TypeRegistry.withIndex(TypeRegistry.bind(ConvertibleType.class, TypeRegistry.withIndex(TypeRegistry.bind(ConvertibleType.class, new Arguments(1)), 2)), 3)));
   }
}
