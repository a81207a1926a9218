package unnamed;

public final class ThrowingConsumer4 implements ValueEncoder {

    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        // Runs once when the class is initialised. The value built here is not stored anywhere in
        // this class.
        TypeRegistry.build(
            TypeRegistry.withType(
                EncodedFieldType.class,
                TypeRegistry.withTag(
                    TypeRegistry.withType(
                        EncodedFieldType.class,
                        TypeRegistry.withTag(
                            TypeRegistry.withType(
                                EncodedFieldType.class,
                                TypeRegistry.withTag(
                                    TypeRegistry.withType(
                                        EncodedFieldType.class, new ArityAdapter(1)
                                    ),
                                    2
                                )
                            ),
                            3
                        )
                    ),
                    4
                )
            )
        );
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns. A null first argument throws NullPointerException via throw null,
        // and any other throws ClassCastException. The cast of obj2 runs first and itself throws
        // ClassCastException when obj2 is not a Holder2.
        if (obj == null) {
            Holder2 token = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
