package unnamed;

public final class TaggedTypeRegistrar implements BiConsumerOp {

  public static final TaggedTypeRegistrar INSTANCE = new TaggedTypeRegistrar();

  static {
    // Registers TaggedType wrapped at arities 1 through 5, nested from arity 1 innermost outward.
    ClassRegistry.register(ClassRegistry.of(TaggedType.class, ClassRegistry.withArity(ClassRegistry.of(TaggedType.class, ClassRegistry.withArity(ClassRegistry.of(TaggedType.class, ClassRegistry.withArity(ClassRegistry.of(TaggedType.class, ClassRegistry.withArity(ClassRegistry.of(TaggedType.class, new ArityAdapter(1)), 2)), 3)), 4)), 5)));
  }

  @Override
  public final void accept(Object obj, Object decoder) {
    if (obj == null) {
      ErrorReceiver self = (ErrorReceiver) decoder;
      throw null;
    }
    throw new ClassCastException();
  }
}
