package unnamed;

import android.content.Context;

import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterPack;

import java.util.LinkedHashMap;
import java.util.Map;

/** The pack manager. (Its InfiniteTransition copy, merged in here, is the served animation-core InfiniteTransition.) */
public final class EventDispatcher {
    /** The pack manager's download states: pack name -> (image name -> Availability); users lock it. */
    public final Map packStates = new LinkedHashMap();

    /** The pack manager's app objects: the ones the app already holds in its locator. */
    public final Context context = BitmapUtils.appContext;
    public final ResourceHolder3 dispatchers = BitmapUtils.getNetworkClient();
    public final PrefsStore prefs = AppGraph.preferences();

    /** A pack counts as available once its flag is saved (BackgroundTask.markPackAvailable). */
    public final boolean isPackAvailable(FilterPack pack) {
        return prefs.getBoolean("PACK_AVAILABLE_" + pack.getPackDirectory() + "_" + pack.getName(), false);
    }

    /** A copy of every pack's states, as the pack callbacks receive it. */
    public final Map snapshot() {
        LinkedHashMap copy = new LinkedHashMap();
        synchronized (packStates) {
            for (Object entry : packStates.entrySet()) {
                copy.put(((Map.Entry) entry).getKey(), new LinkedHashMap((Map) ((Map.Entry) entry).getValue()));
            }
        }
        return copy;
    }
}
