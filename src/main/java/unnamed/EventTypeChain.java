package unnamed;

public final class EventTypeChain
        implements MessageEncoder {
    @Override
    public final void encode(Object obj, Object messageBuilder) {
        // encode never returns: null throws a NullPointerException, anything else a
        // ClassCastException.
        if (obj == null) {
            Holder2 holder = (Holder2) messageBuilder;
            throw null;
        }
        throw new ClassCastException();
    }

    public static final EventTypeChain INSTANCE = new EventTypeChain();

    static {
        Class<EncodedEvent> level1 = EncodedEvent.class;
        Class<EncodedEvent> level2 = EncodedEvent.class;
        Class<EncodedEvent> level3 = EncodedEvent.class;
        Class<EncodedEvent> level4 = EncodedEvent.class;
        // Builds five nested wraps over EncodedEvent, innermost TagValue 1, each outer level
        // tagged 2 through 5.
        AnnotationChain.finish(AnnotationChain.wrap(EncodedEvent.class,
                AnnotationChain.withTag(AnnotationChain.wrap(level4, AnnotationChain.withTag(AnnotationChain.wrap(level3, AnnotationChain.withTag(AnnotationChain.wrap(level2, AnnotationChain.withTag(AnnotationChain.wrap(level1, new TagValue(1)), 2)), 3)), 4)), 5)));
    }


}
