package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A Wrapper around a GeneratedMessageLite that adds no behaviour of its own.
 */
public final class ProxyWrapper extends GeneratedMessageLite.Builder {
    public ProxyWrapper(GeneratedMessageLite target) {
        super(target);
    }
}
