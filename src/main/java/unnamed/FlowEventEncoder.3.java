package unnamed;

public final class FlowEventEncoder implements jk7 {
    public static final FlowEventEncoder INSTANCE = new FlowEventEncoder();

    static {
        hda.z(hda.q(FlowEvent.class, hda.v(hda.q(FlowEvent.class, hda.v(hda.q(FlowEvent.class, hda.v(hda.q(FlowEvent.class, new ArgumentResolver(1)), 2)), 3)), 4)));
    }

    // Encoding never succeeds: null values fail with a NullPointerException, others with a ClassCastException
    @Override
    public final void a(final Object o, final Object o2) {
        if (o == null) {
            final kk7 encoderContext = (kk7) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
