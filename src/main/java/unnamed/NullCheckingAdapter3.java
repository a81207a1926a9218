package unnamed;

public final class NullCheckingAdapter3 implements ObjectEncoder {
  public static final NullCheckingAdapter3 INSTANCE = new NullCheckingAdapter3();

  /**
   * Never returns normally: null throws NullPointerException and any other value throws
   * ClassCastException.
   */
  @Override
  public final void accept(Object value, Object result) {
    if (value == null) {
      Holder2 s = (Holder2) result;
      throw null;
    } else {
      throw new ClassCastException();
    }
  }

  static {
    // Registers the ConfigType bindings once, when this class is first loaded.
    TypeRegistry.build(TypeRegistry.bind(ConfigType.class, TypeRegistry.withOrder(TypeRegistry.bind(ConfigType.class, new Factory(1)), 2)));
  }
}
