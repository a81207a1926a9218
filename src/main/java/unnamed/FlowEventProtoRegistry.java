package unnamed;

public final class FlowEventProtoRegistry implements jk7 {
   public static final FlowEventProtoRegistry INSTANCE = new FlowEventProtoRegistry();

   static {
      Class<FlowEvent> first = FlowEvent.class;
      Class<FlowEvent> second = FlowEvent.class;
      TypeRegistry.seal(TypeRegistry.annotateFlow(FlowEvent.class,
            TypeRegistry.tagFlow(TypeRegistry.annotateFlow(second, TypeRegistry.tagFlow(TypeRegistry.annotateFlow(first, new ArgumentResolver(1)), 2)), 3)));
   }

   @Override
   public final void a(Object value, Object context) {
      if (value == null) {
         Holder2 encoderContext = (Holder2) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
