/*
 * Protobuf lite builder that passes the given message straight to GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class WrappedSource extends GeneratedMessageLite.Builder {
    public WrappedSource(
            GeneratedMessageLite rWrap
    ) {
        super(rWrap);
    }
}
