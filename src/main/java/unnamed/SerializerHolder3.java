package unnamed;

public final class SerializerHolder3 {
    public final CodecSettings serializer() {
        // Returns the shared SerializerOptions.INSTANCE rather than building new settings.
        return SerializerOptions.INSTANCE;
    }
}
