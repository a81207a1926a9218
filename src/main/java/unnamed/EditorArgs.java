package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters an editor's analytics events carry about how the photo came in (from_camera,
 * category...). Analytics keeps one under KEY for the session.
 */
public final class EditorArgs {
    public static final String KEY = "editor";

    public final Map<String, Object> params = new LinkedHashMap<>();
}
