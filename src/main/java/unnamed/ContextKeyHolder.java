/*
 * An immutable pairing of a Context and a string key, declared next to a shared static HashMap.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextKeyHolder {

    public static final HashMap instances = new HashMap();
    public final String key;
    public final Context context;

    public ContextKeyHolder(Context context, String str) {
        this.context = context;
        this.key = str;
    }
}
