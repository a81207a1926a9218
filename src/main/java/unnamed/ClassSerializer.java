/*
 * Serializer bound to one class at construction; serialize hands each instance, with that class,
 * to the request builder's binary encoder.
 */
package unnamed;

public final class ClassSerializer extends BaseSerializer {
    public final Class targetClass;

    public ClassSerializer(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public final void serialize(RequestBuilder encoder, Object instance) {
        BinaryEncoder binaryEncoder = encoder.encoder;
        binaryEncoder.writeObject(targetClass, instance);
    }
}
