package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class SerializedKey implements Serializable {
    /**
     * Changing this id makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -2488473066578201069L;
    public final String key;

    public SerializedKey(String key) {
        this.key = key;
    }

    // Replaces the deserialized proxy with the real key object.
    private final Object readResolve() throws ObjectStreamException {
        // Only the string survives, and the rebuilt Key always gets null first.
        return new Key(null, this.key);
    }
}
