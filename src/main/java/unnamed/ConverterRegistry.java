package unnamed;

/**
 * Registers a fixed chain of FlowEvent attachments when the class loads. Its write method never
 * completes normally.
 */
public final class ConverterRegistry implements BiConsumerOp {
    /**
     * Static initializers run in textual order, so this instance exists before the registry chain
     * below is built.
     */
    public static final ConverterRegistry instance = new ConverterRegistry();

    static {
        // The chain is built from the inside out. The innermost element is ArgumentResolver(1)
        // attached to FlowEvent. Each outer layer attaches FlowEvent again and wraps the result
        // with withIndex, using indices 2 up to 11. So the finished structure has eleven
        // attachments, numbered 1 to 11 from the inside out. Adding or removing a layer shifts
        // every index above it, so keep the numbers contiguous. The chain is built only once, when
        // the class loads.
        ClassRegistry.build(
                ClassRegistry.attach(
                        FlowEvent.class,
                        ClassRegistry.withIndex(
                                ClassRegistry.attach(
                                        FlowEvent.class,
                                        ClassRegistry.withIndex(
                                                ClassRegistry.attach(
                                                        FlowEvent.class,
                                                        ClassRegistry.withIndex(
                                                                ClassRegistry.attach(
                                                                        FlowEvent.class,
                                                                        ClassRegistry.withIndex(
                                                                                ClassRegistry.attach(
                                                                                        FlowEvent.class,
                                                                                        ClassRegistry.withIndex(
                                                                                                ClassRegistry.attach(
                                                                                                        FlowEvent.class,
                                                                                                        ClassRegistry.withIndex(
                                                                                                                ClassRegistry.attach(
                                                                                                                        FlowEvent.class,
                                                                                                                        ClassRegistry.withIndex(
                                                                                                                                ClassRegistry.attach(
                                                                                                                                        FlowEvent.class,
                                                                                                                                        ClassRegistry.withIndex(
                                                                                                                                                ClassRegistry.attach(
                                                                                                                                                        FlowEvent.class,
                                                                                                                                                        ClassRegistry.withIndex(
                                                                                                                                                                ClassRegistry.attach(
                                                                                                                                                                        FlowEvent.class,
                                                                                                                                                                        ClassRegistry.withIndex(
                                                                                                                                                                                ClassRegistry.attach(
                                                                                                                                                                                        FlowEvent.class,
                                                                                                                                                                                        new ArgumentResolver(1)
                                                                                                                                                                                ),
                                                                                                                                                                                2
                                                                                                                                                                        )
                                                                                                                                                                ),
                                                                                                                                                                3
                                                                                                                                                        )
                                                                                                                                                ),
                                                                                                                                                4
                                                                                                                                        )
                                                                                                                                ),
                                                                                                                                5
                                                                                                                        )
                                                                                                                ),
                                                                                                                6
                                                                                                        )
                                                                                                ),
                                                                                                7
                                                                                        )
                                                                                ),
                                                                                8
                                                                        )
                                                                ),
                                                                9
                                                        )
                                                ),
                                                10
                                        )
                                ),
                                11
                        )
                )
        );
    }

    /**
     * Every call ends in an exception. The first argument decides the type: a null value throws
     * NullPointerException, and any non-null value throws ClassCastException. For a non-null
     * value, the second argument is never looked at.
     */
    @Override
    public final void write(final Object o, final Object o2) {
        // A null value fails with NullPointerException, any other value is rejected as the wrong type
        if (o == null) {
            // This cast runs before the throw. A second argument that is not an ErrorReceiver
            // therefore throws ClassCastException here instead of reaching the
            // NullPointerException.
            ErrorReceiver receiver = (ErrorReceiver) o2;
            // Throwing null raises NullPointerException.
            throw null;
        }
        // This is reached for every non-null value, whatever its type.
        throw new ClassCastException();
    }
}
