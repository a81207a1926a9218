package unnamed;

public final class ThrowingAdapter3 implements jk7 {
    /**
     * Shared instance, since the class has no state.
     */
    public static final ThrowingAdapter3 INSTANCE = new ThrowingAdapter3();

    static {
        Class<pdc> clazz = pdc.class;


        // The chained hda result is handed to hda.z and not kept.
        hda
                .z(hda.q(clazz, hda.v(hda.q(clazz, hda.v(hda.q(clazz, hda.v(hda.q(clazz, hda.v(hda.q(clazz, new ucc(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object key, Object context) {
        // null fails with a NullPointerException, any other value with a ClassCastException
        if (key == null) {
            throw null;
        }

        throw new ClassCastException();
    }
}
