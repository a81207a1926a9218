/*
 * Tracks a stack of nested level names and a list of prefix names, each lower-cased in Locale.ROOT
 * and run through StringUtils2.replace with a space and an underscore. emitLevels turns them into
 * a map of underscore-joined level paths. pushLevel and popLevel grow and shrink the stack.
 * addPrefix, setPrefix and removePrefix edit the prefixes, and popLevel also drops every prefix,
 * so prefixes meant for a level must be set after the last popLevel. emitLevels reads both at call
 * time and passes each map entry to a DispatchFunction22 built over this controller.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ActionController {
    /**
     * Normalised prefix names in insertion order; addPrefix skips a name already present, while
     * setPrefix replaces the whole list with one entry.
     */
    public final ArrayList prefixes = new ArrayList();
    public final LinkedHashMap resultMap = new LinkedHashMap();
    /**
     * Level names from outermost (first) to innermost (last); pushLevel never puts the same name
     * twice in a row, though a name may recur deeper down.
     */
    public final ArrayDeque levelStack = new ArrayDeque<>();

    public final void addPrefix(String name) {
        // Locale.ROOT keeps case mapping independent of the device language, so a given name
        // always yields the same key.
        String lowerCase = name.toLowerCase(Locale.ROOT);
        String normalised = StringUtils2.replace(lowerCase, " ", "_");
        ArrayList list = this.prefixes;
        if (!list.contains(normalised)) {
            list.add(normalised);
        }
    }

    public final void clearPrefixes() {
        this.prefixes.clear();
    }

    public final void pushLevel(String name) {
        String lowerCase = name.toLowerCase(Locale.ROOT);
        String normalised = StringUtils2.replace(lowerCase, " ", "_");
        ArrayDeque arrayDeque = this.levelStack;
        // find the current top level, if any
        Object last = null;
        // ArrayDeque does not implement List, so the current top is found by walking the iterator
        // to its last element; an empty deque leaves last as null.
        if (arrayDeque instanceof List) {
            List list = (List) arrayDeque;
            if (!list.isEmpty()) {
                last = list.get(list.size() - 1);
            }
        } else {
            Iterator iterator = arrayDeque.iterator();
            if (iterator.hasNext()) {
                last = iterator.next();
                while (iterator.hasNext()) {
                    last = iterator.next();
                }
            }
        }
        String lastSafe = (String) last;
        // A name equal to the current top is dropped, so pushing "Face" twice leaves one "face"
        // entry.
        if (lastSafe == null) {
            arrayDeque.addLast(normalised);
        } else if (!lastSafe.equals(normalised)) {
            arrayDeque.addLast(normalised);
        }
    }

    public final void popLevel() {
        // Leaving a level discards every prefix, even when the stack is already empty.
        this.prefixes.clear();
        ArrayDeque arrayDeque = this.levelStack;
        if (!arrayDeque.isEmpty()) {
            arrayDeque.removeLast();
        }
    }

    /**
     * Replaces all prefixes with one entry, normalised as in removePrefix.
     */
    public final void setPrefix(String name) {
        this.prefixes.clear();
        String lowerCase = name.toLowerCase(Locale.ROOT);
        this.prefixes.add(StringUtils2.replace(lowerCase, " ", "_"));
    }

    public final void removePrefix(String name) {
        String lowerCase = name.toLowerCase(Locale.ROOT);
        String normalised = StringUtils2.replace(lowerCase, " ", "_");
        this.prefixes.remove(normalised);
    }

    public final void emitLevels() {
        Map map;
        ArrayDeque arrayDeque = this.levelStack;
        if (arrayDeque.isEmpty()) {
            map = EmptyMapFactory.create();
        } else {
            Iterable levels = arrayDeque.clone();
            // one level path per prefix, each extended by that prefix
            ArrayList prefixedPaths = new ArrayList();
            Iterator it = this.prefixes.iterator();
            while (it.hasNext()) {
                String prefix = (String) it.next();
                // Each prefix gets its own copy of the stack with the prefix appended as the
                // deepest level, so the shared stack stays untouched.
                ArrayDeque withPrefix = arrayDeque.clone();
                withPrefix.add(prefix);
                prefixedPaths.add(withPrefix);
            }
            LinkedHashMap levelMap = new LinkedHashMap();
            map = levelMap;
            // Without prefixes, depth N maps to the first N levels joined: levels home, lips give
            // instrument_1_level [home], instrument_2_level [home_lips] and instrument_all_levels
            // [home_lips].
            if (prefixedPaths.isEmpty()) {
                Iterator levelIterator = levels.iterator();
                int index = 0;
                String joined = "";
                while (levelIterator.hasNext()) {
                    int level = index + 1;
                    String part = (String) levelIterator.next();
                    if (index == 0) {
                        joined = part;
                    } else {
                        joined = StringConcat.concat(joined, "_", part);
                    }
                    map.put("instrument_" + level + "_level", ArrayUtils.toMutableList(new String[]{joined}));
                    index = level;
                }
                // Skipped only when the joined path is empty, as when the sole level was pushed as
                // an empty name.
                if (joined.length() > 0) {
                    map.put("instrument_all_levels", ArrayUtils.toMutableList(new String[]{joined}));
                }
            } else {
                Iterator pathIterator = prefixedPaths.iterator();
                while (pathIterator.hasNext()) {
                    ArrayDeque path = (ArrayDeque) pathIterator.next();
                    String joined = "";
                    int index = 0;
                    for (Object obj : path) {
                        int level = index + 1;
                        String part = (String) obj;
                        if (index == 0) {
                            joined = part;
                        } else {
                            joined = StringConcat.concat(joined, "_", part);
                        }
                        // Existing lists grow only at a path's last depth; shallower depths are
                        // rewritten with the same single value, since all paths share the stack.
                        // With levels home, lips and prefixes a, b, instrument_3_level ends as
                        // [home_lips_a, home_lips_b].
                        if (levelMap.get("instrument_" + level + "_level") != null && level == path.size()) {
                            List existing = (List) levelMap.get("instrument_" + level + "_level");
                            if (existing != null) {
                                existing.add(joined);
                            }
                        } else {
                            map.put("instrument_" + level + "_level", ArrayUtils.toMutableList(new String[]{joined}));
                        }
                        index = level;
                    }
                    if (joined.length() > 0) {
                        if (levelMap.get("instrument_all_levels") != null) {
                            List existing = (List) levelMap.get("instrument_all_levels");
                            if (existing != null) {
                                existing.add(joined);
                            }
                        } else {
                            map.put("instrument_all_levels", ArrayUtils.toMutableList(new String[]{joined}));
                        }
                    }
                }
            }
        }
        // LinkedHashMap keeps first-insertion order, so entries arrive shallowest depth first,
        // then instrument_all_levels.
        Function2 merge = new DispatchFunction22(0, this);
        map.forEach((key, value) -> merge.invoke(key, value));
    }
}
