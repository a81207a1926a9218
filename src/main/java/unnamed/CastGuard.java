package unnamed;

public final class CastGuard implements ValueEncoder {
  /**
   * Created before the FlowEvent binding is registered.
   */
  public static final CastGuard instance;
  static {
    instance = new CastGuard();
    Class<FlowEvent> clazz = FlowEvent.class;
    Class<FlowEvent> clazz2 = FlowEvent.class;
    Class<FlowEvent> clazz3 = FlowEvent.class;
    // Nested binds wrap ArgumentResolver(1) with ordinals 2, 3 and 4, all for FlowEvent.
    TypeRegistry.register(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withOrdinal(TypeRegistry.bind(clazz3, TypeRegistry.withOrdinal(TypeRegistry.bind(clazz2, TypeRegistry.withOrdinal(TypeRegistry.bind(clazz, new ArgumentResolver(1)), 2)), 3)), 4)));
  }

  @Override
  public final void castOrFail(Object obj, Object obj2) {
    if (obj == null) {
      EncoderContext context = (EncoderContext) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
