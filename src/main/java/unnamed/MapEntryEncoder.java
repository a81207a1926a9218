/*
 * Firebase object encoder whose behaviour is fixed by the type code given at construction: code 1
 * writes a map entry's key and value under the protobuf writer's key and value descriptors, and
 * every other code throws EncodingException naming the value's class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {

    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        switch (this.type) {
            case 0: {
                ObjectEncoderContext context = (ObjectEncoderContext) ctx;
                // A null obj throws NullPointerException here instead, because its class is read
                // for the message.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            }
            case 1: {
                // Any non-Map.Entry value fails this cast with ClassCastException.
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext context = (ObjectEncoderContext) ctx;
                context.add(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
                context.add(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
                return;
            }
            default: {
                ObjectEncoderContext context = (ObjectEncoderContext) ctx;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            }
        }
    }
}
