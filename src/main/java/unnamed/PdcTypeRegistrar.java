package unnamed;

public final class PdcTypeRegistrar implements ObjectEncoder {
   public static final PdcTypeRegistrar INSTANCE = new PdcTypeRegistrar();

   static {
      Class<FlowEvent> first = FlowEvent.class;
      Class<FlowEvent> second = FlowEvent.class;
      // Runs once at class load: registers FlowEvent in three nested layers, indexed 2 and 3
      // around an ArgumentResolver(1).
      TypeRegistry.build(TypeRegistry.annotate(FlowEvent.class, TypeRegistry.indexed(TypeRegistry.annotate(second, TypeRegistry.indexed(TypeRegistry.annotate(first, new ArgumentResolver(1)), 2)), 3)));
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
