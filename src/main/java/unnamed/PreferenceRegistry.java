package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * The preferences the settings dialog lists (SettingsDialog.onViewCreated): each entry is a pair of
 * the key and the value load last read from the account store under it.
 */
public final class PreferenceRegistry {
    public static final ArrayList entries = new ArrayList();

    /** Reads the listed preferences anew: the camera's save-to-roll switch and the support email. */
    public static void load(PrefsStore store) {
        entries.clear();
        entries.add(new Pair("key_camera_save_to_roll", store.getBoolean("key_camera_save_to_roll", false)));
        entries.add(new Pair("support_message_email", store.getString("support_message_email", "")));
    }
}
