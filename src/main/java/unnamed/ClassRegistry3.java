package unnamed;

public final class ClassRegistry3 implements ObjectEncoder {
   public static final ClassRegistry3 INSTANCE = new ClassRegistry3();

   static {
      // Runs once at class initialization, after INSTANCE is created. It nests ConfigType bindings
      // tagged 1 through 7 and registers the outermost one.
      TypeRegistry.register(TypeRegistry.bind(ConfigType.class,
            TypeRegistry.nest(TypeRegistry.bind(ConfigType.class,
            TypeRegistry.nest(TypeRegistry.bind(ConfigType.class,
            TypeRegistry.nest(TypeRegistry.bind(ConfigType.class,
            TypeRegistry.nest(TypeRegistry.bind(ConfigType.class,
            TypeRegistry.nest(TypeRegistry.bind(ConfigType.class,
            TypeRegistry.nest(TypeRegistry.bind(ConfigType.class, new TypeTag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void accept(Object value, Object context) {
      // This method never returns normally. Throwing null raises NullPointerException, and any
      // non-null value raises ClassCastException.
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
