package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class FieldTagClassRegistry implements ObjectEncoder {
    public static final FieldTagClassRegistry instance = new FieldTagClassRegistry();

    static {
        Class<FieldTag> first = FieldTag.class;
        Class<FieldTag> second = FieldTag.class;
        ClassRegistry.build(ClassRegistry.register(FieldTag.class, ClassRegistry.withIndex(ClassRegistry.register(second, ClassRegistry.withIndex(ClassRegistry.register(first, new ArityAdapter(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            ErrorReceiver err = (ErrorReceiver) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
