/*
 * Models a generic array type over any reflective component Type. The constructor canonicalizes
 * the component once. Equality accepts any GenericArrayType and hands both to a shared type
 * comparison, so it can match array types from other implementations.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class ArrayTypeImpl implements GenericArrayType {

    public final Type componentType;

    public ArrayTypeImpl(Type type) {
        this.componentType = JsonAdapters.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType)
                && ShaderUtil.typesEqual(this, (GenericArrayType) obj);
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return JsonAdapters.typeToString(this.componentType) + "[]";
    }
}
