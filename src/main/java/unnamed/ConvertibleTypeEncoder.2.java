/*
 * Provides one shared ObjectEncoder instance; its static block runs the CommonHelpers annotate,
 * tagged and finish chain for ConvertibleType once, when the class is first loaded.
 */
package unnamed;

public final class ConvertibleTypeEncoder implements ObjectEncoder {
    public static final ConvertibleTypeEncoder INSTANCE = new ConvertibleTypeEncoder();

    static {
        Class<ConvertibleType> type = ConvertibleType.class;
        CommonHelpers.finish(CommonHelpers.annotate(ConvertibleType.class,
                CommonHelpers.tagged(CommonHelpers.annotate(type, new Arguments(1)), 2)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
