package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ThrowingConsumer2 implements ValueEncoder {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        SchemaHelpers.build(SchemaHelpers.annotate(FieldMarker.class, SchemaHelpers.tagged(SchemaHelpers.annotate(FieldMarker.class, SchemaHelpers.tagged(SchemaHelpers.annotate(FieldMarker.class, SchemaHelpers.tagged(SchemaHelpers.annotate(FieldMarker.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            // The cast runs first, so a target of the wrong type throws ClassCastException
            // instead.
            EncoderContext context = (EncoderContext) target;
            // throws a NullPointerException
            throw null;
        }
        throw new ClassCastException();
    }
}
