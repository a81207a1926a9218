package unnamed;

/**
 * Every call fails: a null value raises a NullPointerException, any other value a
 * ClassCastException.
 */
public final class ThrowingBiConsumer2 implements BiConsumerOp {
  public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

  static {
    // Runs once when the class is initialized, after INSTANCE has already been created.
    TypeRegistry.register(
      TypeRegistry.bind(FlowEvent.class, new ArgumentResolver(1))
    );
  }

  @Override
  public final void accept(Object value, Object eventInfoObject) {
    if (value == null) {
      final EventInfo eventInfo = (EventInfo) eventInfoObject;
      throw null;
    }
    throw new ClassCastException();
  }
}
