/*
 * Exposes one shared encoder instance. Loading the class registers FlowEvent with TypeRegistry,
 * configured with an ArgumentResolver of code 1 and tagged 2.
 */
package unnamed;

public final class FlowEventEncoder implements ObjectEncoder {
  public static final FlowEventEncoder INSTANCE = new FlowEventEncoder();

  static {
    ArgumentResolver flowToStringCode = new ArgumentResolver(1);
    TypeRegistry.register(
        TypeRegistry.configure(
            FlowEvent.class, TypeRegistry.withTag(TypeRegistry.configure(FlowEvent.class, flowToStringCode), 2)));
  }

  @Override
  public void write(Object value, Object output) {
    if (value == null) {
      Holder2 builder = (Holder2) output;
      throw null;
    }
    throw new ClassCastException();
  }
}
