package unnamed;

public final class TypeAdapterRegistrar2 implements ObjectEncoder {
   public static final TypeAdapterRegistrar2 INSTANCE = new TypeAdapterRegistrar2();

   @Override
   public void accept(Object value, Object target) {
      // accept never completes normally: every path throws.
      if (value == null) {
         Holder2 holder = (Holder2)target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   static {
      // Registration runs once, when the class is initialized.
      TypeRegistry.register(TypeRegistry.bind(ConvertibleType.class, new Arguments(1)));
   }
}
