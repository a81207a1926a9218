/*
 * Passes the map to d8b and keeps the owner, which getClass rejects if null.
 */
package unnamed;

import java.util.Map;

public final class MappedCacheWrapper extends d8b {

    public final ArmPoseState owner;

    public MappedCacheWrapper(ArmPoseState owner, Map delegate) {
        super(delegate);
        owner.getClass();
        this.owner = owner;
    }
}
