/*
 * Creates the empty enum collection that a generic type declares: an EnumSet when kind is 0 and an
 * EnumMap for any other kind. Both branches read the type's first type argument and require it to
 * be a plain Class. Any other shape (a raw type, a wildcard or a type variable) throws
 * JsonIOException.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ValueSupplier3 {
    /**
     * Only 0 selects EnumSet; every other value, including negatives, selects EnumMap.
     */
    public final int kind;
    public final Type type;

    public EnumCollectionFactory(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                Type setType = this.type;
                if (!(setType instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + setType);
                }
                // For EnumSet<Color> the arguments are [Color], a Class, so the check passes; for
                // EnumSet<T> the argument is a type variable and is rejected.
                Type elementType = ((ParameterizedType) setType).getActualTypeArguments()[0];
                if (!(elementType instanceof Class)) {
                    throw new JsonIOException("Invalid EnumSet type: " + setType);
                }
                return EnumSet.noneOf((Class) elementType);
            default:
                Type mapType = this.type;
                if (!(mapType instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + mapType);
                }
                // For an EnumMap only the key type, the first argument, matters; the value type is
                // ignored.
                Type keyType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
                if (!(keyType instanceof Class)) {
                    throw new JsonIOException("Invalid EnumMap type: " + mapType);
                }
                return new EnumMap((Class) keyType);
        }
    }
}
