/*
 * Protobuf lite builder that hands the message it is given to the base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class CheckBoxType extends GeneratedMessageLite.Builder {

    public CheckBoxType(GeneratedMessageLite message) {
        super(message);
    }
}
