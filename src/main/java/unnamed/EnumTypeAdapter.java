/*
 * Reads and writes enum constants as JSON strings. The constructor reflects over the enum's
 * constant fields once and fills three maps: serialized name (JsonName value or alternates, else
 * name()) to constant, toString() to constant, and constant to serialized name. read tries the
 * serialized-name map first and falls back to the toString map, so input matching neither gives
 * null. write only ever emits the primary serialized name, never an alternate.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

public final class EnumTypeAdapter extends JsonTypeAdapter {
    public static final EnumAdapterFactory FACTORY = new EnumAdapterFactory();

    public final HashMap nameToConstant;

    public final HashMap toStringToConstant;

    public final HashMap constantToName;

    /**
     * Fails on a class without readable constant fields; the IllegalAccessException goes to
     * Logger3.propagate.
     */
    public EnumTypeAdapter(Class enumClass) {
        try {
            Field[] declaredFields = enumClass.getDeclaredFields();
            int count = 0;
            for (Field field : declaredFields) {
                boolean isEnumConstant = field.isEnumConstant();
                if (isEnumConstant) {
                    // Compacts the enum constants to the front of the array.
                    declaredFields[count] = field;
                    count++;
                }
            }
            Field[] constantFields = Arrays.copyOf(declaredFields, count);
            // Sized so the default 0.75 load factor never forces a rehash, e.g. 3 constants give
            // ceil(4.0) = 4.
            int capacity = (int) Math.ceil(count / 0.75f);
            this.nameToConstant = new HashMap(capacity);
            this.toStringToConstant = new HashMap(capacity);
            this.constantToName = new HashMap(capacity);
            // Lets field.get read the constants even when the enum is not public.
            AccessibleObject.setAccessible(constantFields, true);
            for (Field field : constantFields) {
                Enum constant = (Enum) field.get(null);
                String name = constant.name();
                String string = constant.toString();
                JsonName annotation = (JsonName) field.getAnnotation(JsonName.class);
                if (annotation != null) {
                    name = annotation.value();
                    // Alternate names are accepted when reading only; constantToName always keeps
                    // the primary name.
                    for (String str : annotation.alternate()) {
                        this.nameToConstant.put(str, constant);
                    }
                }
                // Put after the alternates, so if an alternate equals the primary name the mapping
                // is the same constant anyway.
                this.nameToConstant.put(name, constant);
                this.toStringToConstant.put(string, constant);
                this.constantToName.put(constant, name);
            }
        } catch (IllegalAccessException ex) {
            Logger3.propagate(ex);
            throw null;
        }
    }

    @Override
    public final Object read(JsonIn in) {
        // The null token is consumed with nextNull so the reader moves past it before returning
        // null.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        String value = in.nextString();
        Enum constant = (Enum) this.nameToConstant.get(value);
        if (constant == null) {
            return (Enum) this.toStringToConstant.get(value);
        }
        return constant;
    }

    @Override
    public final void write(JsonOut out, Object value) throws IOException {
        Enum customvalue = (Enum) value;
        // Null input, or a constant missing from the map, is written as a JSON null value.
        String string = customvalue == null ? null : (String) this.constantToName.get(customvalue);
        out.value(string);
    }
}
