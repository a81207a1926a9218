/*
 * Hands out the shared SvListSerializer.INSTANCE as its CodecSettings on every call.
 */
package unnamed;

public final class SerializersHolder {

    public final CodecSettings serializer() {
        return SvListSerializer.INSTANCE;
    }
}
