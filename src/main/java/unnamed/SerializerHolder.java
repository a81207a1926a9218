/*
 * Supplies the shared ExMapSerializer instance as a CodecSettings.
 */
package unnamed;

public final class SerializerHolder {
    public final CodecSettings serializer() {
        return ExMapSerializer.INSTANCE;
    }
}
