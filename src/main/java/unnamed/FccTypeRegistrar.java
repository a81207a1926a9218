package unnamed;

public final class FccTypeRegistrar implements ObjectEncoder {
   public static final FccTypeRegistrar INSTANCE = new FccTypeRegistrar();

   static {
      Class<ConvertibleType> first = ConvertibleType.class;
      Class<ConvertibleType> second = ConvertibleType.class;
      // Runs once at class load: registers ConvertibleType in three nested layers, numbered 2 and
      // 3 around Arguments(1).
      TypeRegistry.build(TypeRegistry.annotateWith(ConvertibleType.class, TypeRegistry.numbered(TypeRegistry.annotateWith(second, TypeRegistry.numbered(TypeRegistry.annotateWith(first, new Arguments(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object context) {
      // accept never returns normally; it throws for null and non-null values alike.
      if (value == null) {
         Holder2 holder = (Holder2)context;
         throw null;
      }

      throw new ClassCastException();
   }
}
