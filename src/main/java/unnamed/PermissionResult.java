package unnamed;

import java.util.Map;

/**
 * The answer to one permission request: MultiModeCallback.accept2 builds it from the launcher's
 * map (permission name to granted) and hands it to each callback of the request, where
 * CaptureLambda 16/17 read isGranted().
 */
public final class PermissionResult {
    public final Map map;
    /** The dispatcher MultiModeCallback hands over with the map; nothing reads it yet. */
    public final TaggedDispatcher2 rationale;

    public PermissionResult(Map map, TaggedDispatcher2 rationale) {
        this.map = map;
        this.rationale = rationale;
    }

    /** True when every requested permission was granted. */
    public boolean isGranted() {
        for (Object granted : map.values()) {
            if (!Boolean.TRUE.equals(granted)) {
                return false;
            }
        }
        return true;
    }
}
