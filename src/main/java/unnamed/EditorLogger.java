package unnamed;

import org.json.JSONArray;

/**
 * Merged class: the companion objects that hold no state of their own (kinds 7, 15, 24 and 28,
 * built by ViewCompositionHolder, EnqueuePolicy, ServiceFactory5 and FaceGalleryFragment), and the
 * app-events manager for MACA rule matching (INSTANCE), whose static state CallbackDispatcher3
 * sets when the feature is on: settings are the rules from the app's fetched settings, and
 * enabled turns true once rules are present.
 */
public final class EditorLogger {
    public static final EditorLogger INSTANCE = new EditorLogger(0);
    public static JSONArray settings;
    public static boolean enabled;
    public final int kind;

    public EditorLogger(int kind) {
        this.kind = kind;
    }
}
