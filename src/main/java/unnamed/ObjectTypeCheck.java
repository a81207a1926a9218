package unnamed;

public final class ObjectTypeCheck implements jk7 {
   public static final ObjectTypeCheck INSTANCE = new ObjectTypeCheck();

   static {
      // Runs once on class load. It registers EncodedRecord three times, with index wrappers 2 and
      // 3 around ArityAdapter(1).
      TypeRegistry.install(TypeRegistry.register(EncodedRecord.class, TypeRegistry.withIndex(TypeRegistry.register(EncodedRecord.class, TypeRegistry.withIndex(TypeRegistry.register(EncodedRecord.class, new ArityAdapter(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object context) {
      if (value == null) {
         ((Holder2)context).getClass();
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
