package unnamed;

public final class NullCheckedAdapter
implements BiConsumerOp {
    public static final NullCheckedAdapter INSTANCE = new NullCheckedAdapter();

    static {
        // Registers the FlowEvent descriptor once, at class load.
        Class<FlowEvent> eventClass = FlowEvent.class;
        DescriptorBuilder.register(DescriptorBuilder.annotate(FlowEvent.class,
                DescriptorBuilder.withIndex(DescriptorBuilder.annotate(eventClass, new PropertyTag(1)), 2)));
    }

    /**
     * Never returns normally. Null input throws NullPointerException through "throw null"; any
     * other input throws ClassCastException.
     */
    @Override
    public final void checkAndAdapt(Object o, Object object2) {
        if (o == null) {
            ErrorReceiver errorReceiver = (ErrorReceiver) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
