/*
 * Protobuf-lite builder that hands the given message to the base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigWrapper extends GeneratedMessageLite.Builder {
    public ConfigWrapper(GeneratedMessageLite target2) {
        super(target2);
    }
}
