package unnamed;

public final class ClassRegistrar2 implements jk7 {
   public static final ClassRegistrar2 INSTANCE = new ClassRegistrar2();

   @Override
   public final void a(Object type, Object pair) {
      if (type == null) {
         Holder2 context = (Holder2)pair;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      Class first = EncodedMessage.class;
      Class second = EncodedMessage.class;
      Class third = EncodedMessage.class;
      // Binds EncodedMessage four times around ArityAdapter(1), with tags 2, 3 and 4 between the
      // levels.
      TypeRegistry.register(TypeRegistry.bind(EncodedMessage.class, TypeRegistry.tag(TypeRegistry.bind(third, TypeRegistry.tag(TypeRegistry.bind(second, TypeRegistry.tag(TypeRegistry.bind(first, new ArityAdapter(1)), 2)), 3)), 4)));
   }
}
