/*
 * Implements java.lang.reflect.WildcardType with exactly one upper bound and at most one lower
 * bound, canonicalized through JsonAdapters. A lower bound forces the upper bound to Object.
 * Equality is delegated to ShaderUtil.typesEqual, and toString renders the Java wildcard syntax.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Checks run in order: more than one lower bound, then an upper-bound count other than one,
     * then a lower bound paired with an upper bound other than Object each end in
     * MultiAdapter.throwIllegalArgument. Given ([Object], [String]) the result is ? super String;
     * given ([Number], []) it is ? extends Number. A null bound element throws
     * NullPointerException.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            MultiAdapter.throwIllegalArgument();
            throw null;
        }
        if (upperBounds.length != 1) {
            MultiAdapter.throwIllegalArgument();
            throw null;
        }
        if (lowerBounds.length == 1) {
            lowerBounds[0].getClass();
            JsonAdapters.validate(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                MultiAdapter.throwIllegalArgument();
                throw null;
            }
            lowerBound = JsonAdapters.canonicalize(lowerBounds[0]);
            upperBound = Object.class;
            return;
        }
        upperBounds[0].getClass();
        JsonAdapters.validate(upperBounds[0]);
        lowerBound = null;
        upperBound = JsonAdapters.canonicalize(upperBounds[0]);
    }

    @Override
    public final boolean equals(Object o) {
        // Any WildcardType may compare equal, not only this class.
        return o instanceof WildcardType && ShaderUtil.typesEqual(this, (WildcardType) o);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type lower = this.lowerBound;
        if (lower != null) {
            // A new one-element array each call; without a lower bound the shared
            // JsonAdapters.EMPTY_TYPE_ARRAY is returned.
            return new Type[]{lower};
        }
        return JsonAdapters.EMPTY_TYPE_ARRAY;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    @Override
    public final int hashCode() {
        Type lower = this.lowerBound;
        // Since + binds tighter than ^, the result is (upper hash + 31) XOR hash, where hash is
        // lower hash + 31 or 1 without a lower bound: an upper hash of 10 alone gives 41 ^ 1 = 40.
        int hash = lower != null ? lower.hashCode() + 31 : 1;
        return upperBound.hashCode() + 31 ^ hash;
    }

    @Override
    public final String toString() {
        Type lower = this.lowerBound;
        // A lower bound takes precedence; an Object upper bound alone prints as a bare ?.
        if (lower != null) {
            return "? super " + JsonAdapters.typeToString(lower);
        }
        Type upper = this.upperBound;
        if (upper == Object.class) {
            return "?";
        }
        return "? extends " + JsonAdapters.typeToString(upper);
    }
}
