/*
 * Hands a map to the Interceptor base and keeps its non-null ArmPoseState parent; a null parent
 * fails with NullPointerException.
 */
package unnamed;

import java.util.Map;

public final class OwnedImmutableMap extends Interceptor {
    public final ArmPoseState parent;

    public OwnedImmutableMap(ArmPoseState parent, Map delegate) {
        super(delegate);
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            this.parent = parent;
        }
    }
}
