package unnamed;

public final class FlowEventEncoder implements ValueEncoder {
   public static final FlowEventEncoder INSTANCE = new FlowEventEncoder();

   static {
      TypeRegistry.seal(
            TypeRegistry.annotateField(
                  FlowEvent.class,
                  TypeRegistry.withFieldIndex(
                        TypeRegistry.annotateField(FlowEvent.class, new FieldArguments(1)),
                        2)));
   }

   @Override
   public final void encode(Object subject, Object target) {
      // only a null subject passes the type check, and nothing is written for it
      if (subject == null) {
         Holder2 writer = (Holder2)target;
         throw null;
      }
      throw new ClassCastException();
   }
}
