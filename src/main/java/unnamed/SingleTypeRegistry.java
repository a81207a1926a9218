/*
 * Shared ObjectEncoder instance created in the static initializer, which then calls
 * TypeRegistry.protoFields(1, 1). Every call to encode throws: a null value hits throw null, which
 * raises NullPointerException, and any other value raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SingleTypeRegistry implements ObjectEncoder {

    public static final SingleTypeRegistry INSTANCE;

    static {
        final SingleTypeRegistry instance = new SingleTypeRegistry();
        INSTANCE = instance;
        TypeRegistry.protoFields(1, 1);
    }

    @Override
    public final void encode(final Object value, final Object encoderContext) {
        if (value == null) {
            final ObjectEncoderContext $this$checkNotNull$iv = (ObjectEncoderContext) encoderContext;

            throw null;
        }
        throw new ClassCastException();
    }
}
