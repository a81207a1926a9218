package unnamed;

public final class ClassRegistryInitializer implements BiConsumerOp {
   public static final ClassRegistryInitializer INSTANCE = new ClassRegistryInitializer();

   static {
      // Runs once, when the class is initialized.
      ClassRegistry.register(ClassRegistry.bind(RegisteredType.class, ClassRegistry.wrap(ClassRegistry.bind(RegisteredType.class, ClassRegistry.wrap(ClassRegistry.bind(RegisteredType.class, ClassRegistry.wrap(ClassRegistry.bind(RegisteredType.class, new ConstantProvider(1)), 2)), 3)), 4)));
   }

   /**
    * Never returns normally: null throws a NullPointerException, and anything else throws
    * ClassCastException.
    */
   @Override
   public final void accept(Object object, Object receiver) {
      if (object == null) {
         ErrorReceiver registrar = (ErrorReceiver) receiver;
         throw null;
      }
      throw new ClassCastException();
   }
}
