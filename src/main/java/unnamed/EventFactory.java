package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

/** Builds the values that analytics events send. */
public final class EventFactory {
    /** The list the save click (ViewActionHandler 2) reads before its paywall check; nothing fills it. */
    public static final ArrayList items = new ArrayList();

    private EventFactory() {
    }

    /** The monetization of a photo editor tool: a locked tool is a pro one. */
    public static ClipInfo clipInfoFor(EditSession editSession) {
        return editSession.locked ? ClipInfo.PRO : ClipInfo.FREE;
    }

    /**
     * Whether a save with this tool goes to the paywall first: the tool is locked, a pro tool while
     * the purchase state was not pro when ToolCatalog built the menu.
     */
    public static boolean requiresPaywall(EditSession editSession) {
        return editSession.locked;
    }

    /** The session must be there before its tool is tracked (ToolSelectedLambda). */
    public static void inspect(EditSession editSession) {
        editSession.getClass();
    }

    /**
     * Copies the value under from to the key to, unless to already has one. Events may name a
     * property either way; later reads use the second name.
     */
    public static void copyAlias(String from, Map map, String to) {
        Object value = map.get(from);
        if (value != null && map.get(to) == null) {
            map.put(to, value);
        }
    }

    /** A number, or a string holding one, as a Long; null for anything else. */
    public static Long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value instanceof String ? StringsKt.toLongOrNull((String) value) : null;
    }

    /** A number, or a string holding one, as a Float; null for anything else. */
    public static Float toFloat(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        return value instanceof String ? StringsKt.toFloatOrNull((String) value) : null;
    }

    /** The property key as an Integer (numbers and numeric strings); null when absent or not a number. */
    public static Integer intFrom(String key, Map map) {
        Long value = toLong(map.get(key));
        return value != null ? Integer.valueOf(value.intValue()) : null;
    }

    /** The property key as a Boolean ("true"/"false" strings too); null when absent or not a boolean. */
    public static Boolean boolFrom(String key, Map map) {
        Object value = map.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof String ? StringsKt.toBooleanStrictOrNull((String) value) : null;
    }

    /** The property key as a list of strings: each element of a collection, or the single value. */
    public static List<String> stringList(String key, Map map) {
        Object value = map.get(key);
        if (value == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object element : (Collection) value) {
                if (element != null) {
                    list.add(element.toString());
                }
            }
        } else {
            list.add(value.toString());
        }
        return list;
    }

    /** Level index of an instrument snapshot ("level_0" .. "level_4") as a list; null when absent. */
    public static List<String> levelList(int index, Map levels) {
        return levels != null ? stringList("level_" + index, levels) : null;
    }
}
