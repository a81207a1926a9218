package unnamed;

public final class ConfigTypeProtoRegistry implements jk7 {
   public static final ConfigTypeProtoRegistry INSTANCE = new ConfigTypeProtoRegistry();

   static {
      Class<ConfigType> first = ConfigType.class;
      Class<ConfigType> second = ConfigType.class;
      Class<ConfigType> third = ConfigType.class;
      TypeRegistry.seal(TypeRegistry.annotate(ConfigType.class, TypeRegistry.tag(TypeRegistry.annotate(third,
            TypeRegistry.tag(TypeRegistry.annotate(second, TypeRegistry.tag(TypeRegistry.annotate(first, new ConstantProvider(1)), 2)), 3)), 4)));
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
