/*
 * Static helpers that turn resource ids into entry names and convert values into JsValue trees.
 * toJsonValue maps plain Java values, maps and lists, and fromProtoValue maps Argument messages by
 * their type, both recursing into nested containers. Failed name lookups fall back to placeholder
 * names, while unsupported inputs log an error and yield null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ObjectConverter {
    // Reads the caller's source location without using it.
    public static void logCallerInfo() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        stackTraceElement.getFileName();
        stackTraceElement.getLineNumber();
    }

    public static String getResourceName(Context context, int resId) {
        String name;

        try {
            // -1 is treated as no id and reported as UNKNOWN without a lookup; an id the resources
            // reject is reported as a name built from the id and a question mark.
            if (resId != -1) {
                name = context.getResources().getResourceEntryName(resId);
            } else {
                name = "UNKNOWN";
            }
        } catch (Exception e) {
            name = StringHelper.concat(resId, "?");
        }

        return name;
    }

    public static String getViewResourceName(final View view) {
        String resourceName;

        // Any failure, such as a view whose id has no resource entry, gives UNKNOWN instead of
        // throwing.
        try {
            Resources resources = view.getContext().getResources();
            int id = view.getId();
            String entryName = resources.getResourceEntryName(id);
            resourceName = entryName;
        } catch (Exception e) {
            resourceName = "UNKNOWN";
        }

        return resourceName;
    }

    /**
     * Checks run in this order; Long and Integer are widened to double, so longs beyond 2^53 lose
     * precision, and types not handled here, such as Float or arrays, log an error and return
     * null, which a caller's map or list branch then stores as the element.
     */
    public static JsValue toJsonValue(Object origin) {
        if (origin == null) {
            return JsValue.NULL;
        }

        if (origin instanceof String) {
            return new JsonString((String) origin);
        }

        if (origin instanceof Double) {
            return new JsonNumber((Double) origin);
        }

        if (origin instanceof Long) {
            return new JsonNumber(((Long)origin).doubleValue());
        }

        if (origin instanceof Integer) {
            return new JsonNumber(((Integer)origin).doubleValue());
        }

        if (origin instanceof Boolean) {
            return new JsonBoolean(((Boolean)origin));
        }

        if (origin instanceof Map) {
            JsonObject result = new JsonObject();

            Map<?, ?> map = (Map<?, ?>) origin;

            for (Object key : map.keySet()) {
                JsValue jsValue = toJsonValue(map.get(key));

                // Entries with a null key are dropped after their value has already been
                // converted; other keys are turned into strings with toString.
                if (key != null) {
                    String strKey;

                    if (key instanceof String) {
                        strKey = (String) key;
                    } else {
                        strKey = key.toString();
                    }

                    result.put(strKey, jsValue);
                }
            }

            return result;
        } else if (origin instanceof List) {
            List<?> list = (List<?>) origin;

            JsonArray result = new JsonArray();

            for (Object value : list) {
                JsValue jsValue = toJsonValue(value);
                // Appending at index size keeps the list's order.
                result.set(result.size(), jsValue);
            }

            return result;
        }

        Logger3.error("Invalid value type");

        return null;
    }

    public static JsValue fromProtoValue(Argument argument) {
        if (argument == null) {
            return JsValue.UNDEFINED;
        }

        // Types are shifted down by one, so getType() values 2 to 5 map to string, number, boolean
        // and tagged array, and any other type logs an error and returns null. Missing scalar
        // values become the shared empty string or a number or boolean built from null.
        switch (argument.getType() - 1) {
            case 1:
                if (argument.hasStringValue()) {
                    return new JsonString(argument.getStringValue());
                } else {
                    return JsValue.EMPTY_STRING;
                }
            case 2:
                if (argument.hasNumberValue()) {
                    return new JsonNumber(argument.getNumberValue());
                } else {
                    return new JsonNumber(null);
                }
            case 3:
                if (argument.hasBooleanValue()) {
                    return new JsonBoolean(argument.getBooleanValue());
                } else {
                    return new JsonBoolean(null);
                }
            case 4:
                List<Argument> arrayList = argument.getItems();
                ArrayList<JsValue> args = new ArrayList<>();

                for (Argument value : arrayList) {
                    args.add(fromProtoValue(value));
                }

                String tag = argument.getTag();

                return new JsonTaggedArray(tag, args);
        }

        Logger3.error("Unknown type found. Cannot convert entity");

        return null;
    }
}
