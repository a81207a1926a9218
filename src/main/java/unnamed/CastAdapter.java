package unnamed;

public final class CastAdapter implements BiConsumerOp {
    public static final CastAdapter INSTANCE = new CastAdapter();

    static {
        // Registers RegisteredType three times, chained with slots 2 and 3.
        Class<RegisteredType> type = RegisteredType.class;
        Class<RegisteredType> type2 = RegisteredType.class;
        ClassRegistry.commit(ClassRegistry.register(RegisteredType.class, ClassRegistry.withSlot(ClassRegistry.register(type2, ClassRegistry.withSlot(ClassRegistry.register(type, new Comparator2(1)), 2)), 3)));
    }

    @Override // unnamed.BiConsumerOp
    public final void accept(Object obj, Object obj2) {
        // accept never completes normally: a null first argument raises NullPointerException
        // through throw null, anything else ClassCastException.
        if (obj == null) {
            EnumViewAdapter enumViewAdapter = (EnumViewAdapter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
