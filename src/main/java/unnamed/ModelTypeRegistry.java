/*
 * Singleton ObjectEncoder whose static initializer creates the shared instance and then calls
 * TypeRegistry.protoFields(1, 6). Its encode method throws on every call: a null value reaches
 * throw null, which raises NullPointerException, and any other value raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelTypeRegistry implements ObjectEncoder {
    public static final ModelTypeRegistry INSTANCE;

    static {
        final ModelTypeRegistry instance = new ModelTypeRegistry();
        INSTANCE = instance;
        TypeRegistry.protoFields(1, 6);
    }

    @Override
    public final void encode(final Object value, final Object context) {
        if (value == null) {
            final ObjectEncoderContext $this$checkNotNull$iv = (ObjectEncoderContext) context;

            throw null;
        }
        throw new ClassCastException();
    }
}
