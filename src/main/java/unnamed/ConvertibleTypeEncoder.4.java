/*
 * Registers nested ConvertibleType annotations with the TypeRegistry when the class loads, and
 * provides one shared encoder instance.
 */
package unnamed;

public final class ConvertibleTypeEncoder implements ValueEncoder {
  public static final ConvertibleTypeEncoder INSTANCE = new ConvertibleTypeEncoder();

  static {
    // The chain is built innermost first: arguments 1, then indices 2 and 3, each wrapped in a
    // ConvertibleType annotation, and the outermost result is sealed.
    TypeRegistry.seal(
        TypeRegistry.annotate(
            ConvertibleType.class,
            TypeRegistry.withIndex(
                TypeRegistry.annotate(
                    ConvertibleType.class,
                    TypeRegistry.withIndex(
                        TypeRegistry.annotate(
                            ConvertibleType.class,
                            new Arguments(1)),
                        2)),
                3)));
  }

  @Override
  public final void encode(Object subject, Object target) {
    // only a null subject passes the type check, and nothing is written for it
    if (subject == null) {
      Holder2 writer = (Holder2) target;
      throw null;
    }
    throw new ClassCastException();
  }
}
