/*
 * Firebase ObjectEncoder that writes a single field: the prequest value of a PrequestSourceImpl,
 * under the name prequest.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrequestEncoder implements ObjectEncoder {
    /**
     * One shared instance; the encoder keeps no state between calls.
     */
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldDescriptor PREQUEST_KEY = FieldDescriptor.of("prequest");

    /**
     * value must be a PrequestSourceImpl and context an ObjectEncoderContext, otherwise the casts
     * throw ClassCastException.
     */
    @Override // unnamed.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(PREQUEST_KEY, ((PrequestSourceImpl) ((PrequestSource) value)).prequest);
    }
}
