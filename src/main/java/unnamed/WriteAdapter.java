package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class WriteAdapter implements ObjectEncoder {
    public static final WriteAdapter INSTANCE = new WriteAdapter();

    static {
        // Runs once at class load, after INSTANCE is created, because static initializers run in
        // textual order.
        CodecHelpers.build(CodecHelpers.bind(ConfigType.class, CodecHelpers.attach(
                CodecHelpers.bind(ConfigType.class, CodecHelpers.attach(
                        CodecHelpers.bind(ConfigType.class, CodecHelpers.attach(
                                CodecHelpers.bind(ConfigType.class, new Factory(1)),
                                2)),
                        3)),
                4)));
    }

    @Override
    public final void write(Object input, Object handle) {
        // Every call throws. Null input gives NullPointerException through throw null, and any
        // other input gives ClassCastException.
        if (input == null) {
            EncoderContext context = (EncoderContext) handle;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
