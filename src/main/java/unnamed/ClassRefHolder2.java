package unnamed;

public final class ClassRefHolder2 implements BiConsumerOp {
   public static final ClassRefHolder2 INSTANCE = new ClassRefHolder2();

   static {
      // Runs once, on class load. Priorities 2 to 5 wrap the innermost FlowEvent binding, built
      // from ArgumentResolver(1).
      ClassRegistry.register(ClassRegistry.bind(FlowEvent.class,
              ClassRegistry.withPriority(ClassRegistry.bind(FlowEvent.class,
                      ClassRegistry.withPriority(ClassRegistry.bind(FlowEvent.class,
                              ClassRegistry.withPriority(ClassRegistry.bind(FlowEvent.class,
                                      ClassRegistry.withPriority(ClassRegistry.bind(FlowEvent.class,
                                              new ArgumentResolver(1)),
                                              2)),
                                      3)),
                              4)), 5)));
   }

   @Override
   public final void accept(Object event, Object errorReceiver) {
      // accept never returns normally. `throw null` raises a NullPointerException for a null
      // event; any other event raises a ClassCastException.
      if (event == null) {
         ErrorReceiver receiver = (ErrorReceiver) errorReceiver;
         throw null;
      }

      throw new ClassCastException();
   }
}
