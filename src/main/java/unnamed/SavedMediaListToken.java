package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The Gson type of the "saved_media_list" preference. */
public final class SavedMediaListToken extends TypeToken<List<SavedMedia>> {
}
