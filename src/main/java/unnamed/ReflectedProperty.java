/*
 * Describes one bean property for reflective serialization. writeValue reads the value through the
 * accessor method when there is one, and otherwise straight from the field. It writes the property
 * name and then the value through valueAdapter, and it skips a value that is the bean itself.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectedProperty {
    public final String name;
    public final Method accessor;
    public final Field field;
    public final boolean serialized;
    public final joa valueAdapter;
    public final joa nullAdapter;
    public final boolean deserialized;
    public final String fieldName;

    public ReflectedProperty(String name, Field field, Method method, joa valueAdapter, joa nullAdapter, boolean serialized, boolean deserialized) {
        this.accessor = method;
        this.valueAdapter = valueAdapter;
        this.nullAdapter = nullAdapter;
        this.serialized = serialized;
        this.deserialized = deserialized;
        this.name = name;
        this.field = field;
        // field must be non-null even when an accessor is given, since its name is read here.
        this.fieldName = field.getName();
    }

    public final void writeValue(ny5 writer, Object bean) throws IOException, IllegalAccessException {
        Object value = null;
        Method accessorMethod = this.accessor;
        if (accessorMethod != null) {
            try {
                value = accessorMethod.invoke(bean);
            } catch (InvocationTargetException e) {
                String description = iu8.d(accessorMethod, false);
                throw new uw5(ViewAndTextUtils.concat3("Accessor ", description, " threw exception"), e.getCause());
            }
        } else {
            Field target = this.field;
            // Without an accessor the field is read directly, so it must already be accessible or
            // IllegalAccessException propagates.
            value = target.get(bean);
        }
        // a value that is the owner itself is not written
        if (value == bean) {
            return;
        }
        // The name is written before the value, so a skipped self-reference leaves neither in the
        // output.
        String propertyName = this.name;
        writer.p(propertyName);
        this.valueAdapter.c(writer, value);
    }
}
