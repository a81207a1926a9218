package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters the screens collect for their analytics events, one object a kind under its name
 * (EditorArgs under "editor"). The gallery and camera write them and the editors read them.
 */
public final class Analytics {
    public final Map<String, Object> params = new LinkedHashMap<>();

    /** The kept editor args; the first call keeps fresh and returns it. */
    public final EditorArgs get(EditorArgs fresh) {
        Object kept = params.get(EditorArgs.KEY);
        if (kept == null) {
            params.put(EditorArgs.KEY, fresh);
            return fresh;
        }
        return (EditorArgs) kept;
    }
}
