package unnamed;

public final class ValueAdapter implements ObjectEncoder {

  public static final ValueAdapter INSTANCE;

  static {
    ValueAdapter adapter = new ValueAdapter();
    INSTANCE = adapter;
    Class clazz = FlowEvent.class;
    EncodingConfig config = TypeRegistry.v(
        TypeRegistry.q(FlowEvent.class, new ArgumentResolver(1)),
        2);
    EncodingConfig complete = TypeRegistry.q(clazz, config);
    TypeRegistry.z(complete);
  }

  @Override
  public final void a(Object obj, Object visitor) {
    // Every call throws: null obj gives NullPointerException, and anything else gives
    // ClassCastException.
    if (obj == null) {
      Holder2 focusEvent = (Holder2) visitor;
      throw null;
    }
    throw new ClassCastException();
  }
}
