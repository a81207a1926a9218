/*
 * Supplies a shared ObjectEncoder whose encode never returns normally; class loading runs one
 * TypeRegistry.protoFields call and drops its result.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CastingVisitor implements ObjectEncoder {

    public static final CastingVisitor INSTANCE = new CastingVisitor();

    static {
        TypeRegistry.protoFields(1, 1);
    }

    @Override
    public final void encode(Object object, Object arg1) {
        // Always fails: a null object still requires a visitor context
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) arg1;
            // Throwing null raises NullPointerException, unless the cast above has already failed.
            throw null;
        }
        throw new ClassCastException();
    }
}
