package unnamed;

/**
 * accept never returns normally: a null value throws NullPointerException (throw null) and any
 * other value throws ClassCastException.
 */
public final class ThrowingNullHandler implements ValueEncoder {
   public static final ThrowingNullHandler INSTANCE = new ThrowingNullHandler();

   static {
      Class<ConfigType> firstType = ConfigType.class;
      Class<ConfigType> secondType = ConfigType.class;
      Class<ConfigType> thirdType = ConfigType.class;
      Class<ConfigType> fourthType = ConfigType.class;
      // Registers ConfigType with Factory3(1) wrapped in annotations tagged 2 to 5.
      TypeRegistry.register(TypeRegistry.annotate(ConfigType.class,
            TypeRegistry.tag(TypeRegistry.annotate(fourthType, TypeRegistry.tag(TypeRegistry.annotate(thirdType, TypeRegistry.tag(TypeRegistry.annotate(secondType, TypeRegistry.tag(TypeRegistry.annotate(firstType, new Factory3(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void accept(Object value, Object context) {
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
