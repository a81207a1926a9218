package unnamed;

public final class WriterRegistration implements BiConsumerOp {

   public static final WriterRegistration INSTANCE = new WriterRegistration();

   @Override
   public final void accept(Object value, Object context) {
      // accept never returns normally. A null value throws NullPointerException and any other
      // value throws ClassCastException.
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      Class<FlowEvent> target = FlowEvent.class;
      // Runs once at class load. It registers FlowEvent, described with ArgumentResolver(1) at
      // index 2.
      ClassRegistry.register(ClassRegistry.describe(FlowEvent.class, ClassRegistry.withIndex(ClassRegistry.describe(target, new ArgumentResolver(1)), 2)));
   }
}
