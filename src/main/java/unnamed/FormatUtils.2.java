package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FormatUtils {

    /**
     * Each %s is replaced in order by the next argument, and surplus arguments go in brackets at
     * the end. ("a %s b", 1, 2) gives "a 1 b [2]". ("%s %s", 1) gives "1 %s".
     */
    public static String lenientFormat(String messageTemplate, Object...messageArgs) {
        // Overwrites the caller's messageArgs array in place with strings; null becomes "null".
        for (int i = 0; i < messageArgs.length; i++) {
            Object obj = messageArgs[i];
            String str;
            if (obj == null) {
                str = "null";
            } else {
                try {
                    str = obj.toString();
                } catch (Exception e) {
                    // A toString that throws an Exception is logged and rendered as "<Class@hash
                    // threw ExceptionClass>" instead of propagating. An Error is not caught.
                    String objectToString = StringJoin.concat(
                            obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                    "Exception during lenientFormat for " + objectToString, e);
                    str = ViewAndTextUtils.concat3("<", objectToString, " threw ", e.getClass().getName(), ">");
                }
            }
            messageArgs[i] = str;
        }

        // Sixteen characters per argument is only an initial capacity; the builder grows past it.
        StringBuilder message = new StringBuilder(messageTemplate.length() + 16 * messageArgs.length);

        int templateStart = 0;
        int numTemplatedArgs;
        for (numTemplatedArgs = 0; numTemplatedArgs < messageArgs.length; numTemplatedArgs++) {
            int preArgLength = messageTemplate.indexOf("%s", templateStart);
            if (preArgLength == -1) {
                break;
            }
            message.append(messageTemplate, templateStart, preArgLength);
            message.append(messageArgs[numTemplatedArgs]);
            // Skips the two characters of "%s".
            templateStart = preArgLength + 2;
        }
        message.append(messageTemplate, templateStart, messageTemplate.length());

        if (numTemplatedArgs < messageArgs.length) {
            message.append(" [");
            message.append(messageArgs[numTemplatedArgs]);
            for (int i = numTemplatedArgs + 1; i < messageArgs.length; i++) {
                message.append(", ");
                message.append(messageArgs[i]);
            }
            message.append(']');
        }

        return message.toString();
    }

    public static final Object resolveElement(ElementMap map, ElementKey key) {
        Object value = map.get(key);
        // A key absent from the map falls back to its default factory. A stored value that is not
        // an ElementFactory throws ClassCastException.
        return ((ElementFactory) (value == null ? key.defaultFactory() : value)).resolve(map);
    }


    public static final ElementMap buildContext(zv5[] elements, ElementMap current, ElementMap baseContext) {
        // The result starts empty, so it holds only keys taken from elements, never other entries
        // of current.
        ElementMapBuilder result = new ElementMapBuilder(ElementMap.EMPTY);
        for (zv5 element : elements) {
            ElementKey elementKey = (ElementKey) element.key;
            boolean overwrite = element.overwrite;

            // A key already in current is rebuilt only when the element asks to overwrite.
            if (overwrite || !current.containsKey(elementKey)) {
                result.put(elementKey, elementKey.createWith(element, (ElementFactory) baseContext.get(elementKey)));
            }
        }
        return result.build();
    }
}
