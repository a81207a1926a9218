/*
 * Protobuf lite builder that only forwards the given message to the base Builder constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class WrapperAdapter extends GeneratedMessageLite.Builder {
    public WrapperAdapter(GeneratedMessageLite generatedMessageBase) {
        super(generatedMessageBase);
    }
}
