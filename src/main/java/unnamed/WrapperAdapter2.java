/*
 * Protobuf-lite message builder that passes the given message straight to the library Builder
 * constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class WrapperAdapter2 extends GeneratedMessageLite.Builder {

    public WrapperAdapter2(GeneratedMessageLite proto) {
        super(proto);
    }
}
