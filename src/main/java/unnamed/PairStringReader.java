/*
 * Reads the head string of the store's secondary deque without removing it and splits it on "!"
 * into a StringPair.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public final class PairStringReader {
    public static WeakReference instanceRef;

    public HairTaskFactory store;

    /**
     * Returns null for a null or empty head, or when the split gives other than two parts: "a!b"
     * gives (a, b), "a!" gives (a, "") because the -1 limit keeps trailing empty parts, and
     * "a!b!c" gives null.
     */
    public final synchronized StringPair readPair() {
        StringPair stringPair;
        String item;
        HairTaskFactory hairTaskFactory = this.store;
        // The deque is read while holding its own monitor, and the whole method is also
        // synchronized on this reader.
        synchronized (hairTaskFactory.secondary) {
            item = (String) ((ArrayDeque) hairTaskFactory.secondary).peek();
        }
        Pattern pattern = StringPair.pattern;
        if (TextUtils.isEmpty(item)) {
            stringPair = null;
        } else {
            String[] split = item.split("!", -1);
            stringPair = split.length == 2 ? new StringPair(split[0], split[1]) : null;
        }
        return stringPair;
    }
}
