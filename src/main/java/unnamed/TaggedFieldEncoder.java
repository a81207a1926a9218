/*
 * Firebase object encoder exposed as a single shared instance, whose static block calls
 * TypeRegistry.protoFields(1, 4) when the class loads. encode throws on every input, so nothing
 * can be written through it.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class TaggedFieldEncoder implements ObjectEncoder {
    public static final TaggedFieldEncoder INSTANCE = new TaggedFieldEncoder();

    static {
        TypeRegistry.protoFields(1, 4);
    }

    // No value is ever expected here; every call fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value ends in a NullPointerException from throw null, and the context cast has no
        // effect; any other value raises ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
