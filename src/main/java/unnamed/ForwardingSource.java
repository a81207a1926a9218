/*
 * A protobuf lite builder that just passes the given message to the base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ForwardingSource extends GeneratedMessageLite.Builder {
    public ForwardingSource(GeneratedMessageLite message) {
        super(message);
    }
}
