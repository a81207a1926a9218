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
    public final ArrayList prefixes = new ArrayList();
    public final LinkedHashMap resultMap = new LinkedHashMap();
    public final ArrayDeque levelStack = new ArrayDeque<>();

    /**
     * Normalised the same way as removePrefix, so removal finds the stored entry; duplicates are
     * ignored.
     */
    public final void addPrefix(String str) {
        String substring = str.toLowerCase(Locale.ROOT);
        String substring2 = StringUtils2.replace(substring, " ", "_");
        ArrayList list = this.prefixes;
        if (!list.contains(substring2)) {
            list.add(substring2);
        }
    }

    public final void clearPrefixes() {
        this.prefixes.clear();
    }

    /**
     * Only a repeat of the current top is skipped; the same name further down may be pushed again.
     */
    public final void pushLevel(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        String substring = StringUtils2.replace(lowerCase, " ", "_");
        ArrayDeque arrayDeque = this.levelStack;
        // find the current top level, if any
        Object last = null;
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
        // Null here means the stack was empty.
        String lastSafe = (String) last;
        if (lastSafe == null) {
            arrayDeque.addLast(substring);
        } else if (!lastSafe.equals(substring)) {
            arrayDeque.addLast(substring);
        }
    }

    /**
     * Leaving a level also drops every prefix; popping an empty stack does nothing.
     */
    public final void popLevel() {
        this.prefixes.clear();
        ArrayDeque arrayDeque = this.levelStack;
        if (!arrayDeque.isEmpty()) {
            arrayDeque.removeLast();
        }
    }

    /**
     * Replaces all prefixes with one entry, normalised as in removePrefix.
     */
    public final void setPrefix(String str) {
        this.prefixes.clear();
        String lowerCase = str.toLowerCase(Locale.ROOT);
        this.prefixes.add(StringUtils2.replace(lowerCase, " ", "_"));
    }

    public final void removePrefix(String str) {
        String substring = str.toLowerCase(Locale.ROOT);
        String substring2 = StringUtils2.replace(substring, " ", "_");
        this.prefixes.remove(substring2);
    }

    /**
     * Keys are instrument_N_level with cumulative paths joined by underscores. Stack [a,b], no
     * prefixes: 1=[a], 2=[a_b], all=[a_b]. Prefixes x,y add a level: 3=[a_b_x,a_b_y],
     * all=[a_b_x,a_b_y].
     */
    public final void emitLevels() {
        Map map;
        ArrayDeque arrayDeque = this.levelStack;
        if (arrayDeque.isEmpty()) {
            // An empty stack emits an empty map, so nothing is dispatched.
            map = EmptyMapFactory.create();
        } else {
            Iterable levels = arrayDeque.clone();
            // one level path per prefix, each extended by that prefix
            ArrayList arrayList = new ArrayList();
            Iterator it = this.prefixes.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                ArrayDeque withPrefix = arrayDeque.clone();
                withPrefix.add(str);
                arrayList.add(withPrefix);
            }
            // Insertion order keeps keys in level order when dispatched.
            LinkedHashMap levelMap = new LinkedHashMap();
            map = levelMap;
            if (arrayList.isEmpty()) {
                Iterator it2 = levels.iterator();
                int i = 0;
                String str2 = "";
                while (it2.hasNext()) {
                    int level = i + 1;
                    String str3 = (String) it2.next();
                    if (i == 0) {
                        str2 = str3;
                    } else {
                        str2 = StringConcat.concat(str2, "_", str3);
                    }
                    map.put("instrument_" + level + "_level", ArrayUtils.toMutableList(new String[]{str2}));
                    i = level;
                }
                // Skipped when the joined path is empty.
                if (str2.length() > 0) {
                    map.put("instrument_all_levels", ArrayUtils.toMutableList(new String[]{str2}));
                }
            } else {
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    ArrayDeque path = (ArrayDeque) it3.next();
                    String str4 = "";
                    int i2 = 0;
                    for (Object obj : path) {
                        int level = i2 + 1;
                        String str5 = (String) obj;
                        if (i2 == 0) {
                            str4 = str5;
                        } else {
                            str4 = StringConcat.concat(str4, "_", str5);
                        }
                        // This key must match the one IntFormat.withAffixes builds, or the last
                        // level is overwritten instead of extended. Only the deepest level
                        // accumulates; shallower levels are rewritten with the same value per
                        // prefix.
                        if (levelMap.get("instrument_" + level + "_level") != null && level == path.size()) {
                            List existing = (List) levelMap.get("instrument_" + level + "_level");
                            if (existing != null) {
                                existing.add(str4);
                            }
                        } else {
                            // Lists must stay mutable because later prefixes append to them.
                            map.put("instrument_" + level + "_level", ArrayUtils.toMutableList(new String[]{str4}));
                        }
                        i2 = level;
                    }
                    if (str4.length() > 0) {
                        if (levelMap.get("instrument_all_levels") != null) {
                            List existing = (List) levelMap.get("instrument_all_levels");
                            if (existing != null) {
                                existing.add(str4);
                            }
                        } else {
                            map.put("instrument_all_levels", ArrayUtils.toMutableList(new String[]{str4}));
                        }
                    }
                }
            }
        }
        // Every entry is handed on in insertion order.
        Function2 merge = new DispatchFunction22(0, this);
        map.forEach((key, value) -> merge.invoke(key, value));
    }
}
