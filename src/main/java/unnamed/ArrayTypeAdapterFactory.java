/*
 * Builds an adapter for array types: a generic array type or an array Class yields an
 * ObjectArrayAdapter. It wraps the adapter found for the component type, plus the component's raw
 * class. Any other type yields null.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(ChangeTracker gson, TypeToken typeToken) {
        TypeAdapter typeAdapter;
        Type type = typeToken.type;
        boolean bl = type instanceof GenericArrayType;
        // Non-generic types pass only as Class objects that report isArray; String[].class passes,
        // String.class returns null.
        if (!bl && (!(type instanceof Class) || !((Class) type).isArray())) {
            return null;
        } else {
            Type componentType;
            if (bl) {
                componentType = ((GenericArrayType) type).getGenericComponentType();
            } else {
                componentType = ((Class) type).getComponentType();
            }
            typeAdapter = gson.getAdapter(new TypeToken<>(componentType));
            return (ObjectArrayAdapter) new ObjectArrayAdapter(gson, typeAdapter, FilePathResolver.getRawType(componentType));
        }
    }
}
