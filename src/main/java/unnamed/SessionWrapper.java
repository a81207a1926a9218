/*
 * Protobuf-lite builder passing the given message to GeneratedMessageLite.Builder as its default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SessionWrapper extends GeneratedMessageLite.Builder {
    public SessionWrapper(GeneratedMessageLite providerReference) {
        super(providerReference);
    }
}
