/*
 * Protobuf lite builder that passes the given message straight to the base builder's constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ForwardingWrapper extends GeneratedMessageLite.Builder {
    public ForwardingWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
