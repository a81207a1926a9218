/*
 * Holds an active and a defaults config store with a set of listeners, reads keys and string
 * values out of a store's JSON container, and fans updates out to listeners on the supplied
 * executor. Each notification schedules one DispatchTask per listener while holding the listener
 * set's lock, so changes to the set from other threads wait until scheduling is done.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONException;

public final class ConfigUpdateDispatcher {

    public final Executor executor;

    public final ConfigStore activeStore;

    public final ConfigStore defaultsStore;

    public final HashSet listeners = new HashSet();

    static {
        // The charset lookup runs only for its side effect at class load; the result is discarded.
        Charset.forName("UTF-8");
    }

    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, so values such as YES or On also match.
     */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);

    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);

    public ConfigUpdateDispatcher(Executor executor, ConfigStore activeStore, ConfigStore defaultsStore) {
        this.executor = executor;
        this.activeStore = activeStore;
        this.defaultsStore = defaultsStore;
    }

    /**
     * Returns an empty set, not null, when the store has no container.
     */
    public static HashSet getKeys(ConfigStore store) {
        HashSet keys = new HashSet();
        JsonParser2 container = store.getContainer();
        if (container != null) {
            Iterator<String> itKeys = container.configs.keys();
            while (itKeys.hasNext()) {
                keys.add(itKeys.next());
            }
        }
        return keys;
    }

    /**
     * Returns null both when the store has no container and when JSONObject.getString throws
     * because the key is missing or unreadable.
     */
    public static String getString(ConfigStore store, String key) {
        JsonParser2 container = store.getContainer();
        if (container == null) {
            return null;
        }
        try {
            return container.configs.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A null container schedules nothing; str and the container are passed unchanged to every
     * task.
     */
    public final void notifyListeners(String str, JsonParser2 container) {
        if (container == null) {
            return;
        }
        synchronized (this.listeners) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                this.executor.execute(new DispatchTask((DelegateHolder2) it.next(), str, container, 6));
            }
        }
    }
}
