/*
 * Keeps per-class object encoders and value encoders, and writes an object into a byte stream
 * through a ProtobufWriter that is given both maps. Registering an object encoder removes any
 * value encoder for the same class, so the class keeps only the object encoder.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;

    public EncoderRegistry() {
        objectEncoders = new HashMap<>();
        valueEncoders = new HashMap<>();
    }

    public EncoderRegistry(HashMap objectEncoders, HashMap valueEncoders) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    @Override
    public EncoderConfig register(Class clazz, ObjectEncoder objectEncoder) {
        objectEncoders.put(clazz, objectEncoder);
        valueEncoders.remove(clazz);
        return this;
    }

    public void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object defaultEncoder = ProtobufWriter.defaultEncoder;
        ProtobufWriter protobufWriter = new ProtobufWriter(byteArrayOutputStream, objectEncoders, valueEncoders);
        if (obj != null) {
            // The lookup uses the exact runtime class, so a subclass of a registered class finds
            // nothing and throws EncodingException; a null object writes nothing.
            ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                objectEncoder.encode(obj, protobufWriter);
            } else {
                throw new EncodingException("No encoder for " + String.valueOf(obj.getClass()));
            }
        }
    }
}
