/*
 * Serializes an enum list by its element class alone; readResolve rebuilds an EnumImmutableList
 * holding every constant of that enum, in declaration order.
 */
package unnamed;

import java.io.Serializable;

public final class EnumSerializedForm implements Serializable {
    public final Class elementType;
    private static final long serialVersionUID = 0L;

    private final Object readResolve() {
        Object[] constants = this.elementType.getEnumConstants();
        constants.getClass();
        return new EnumImmutableList((Enum[]) constants);
    }

    public EnumSerializedForm(Enum[] elements) {
        super();
        elements.getClass();
        // The array's component type is the enum class that readResolve later asks for its
        // constants.
        Class<?> componentType = elements.getClass().getComponentType();
        componentType.getClass();
        this.elementType = componentType;
    }
}
