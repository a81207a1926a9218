/*
 * Bundles eight corner shapes into one value type with field-by-field equality. Only small, medium
 * and large come from the caller, and a bit in defaults can swap each for its ShapeDefaults value.
 * The other five always come from ShapeDefaults. equals, hashCode and toString all cover the same
 * eight fields.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;

public final class Shapes {
    public final CornerBasedShape extraSmall;
    public final CornerBasedShape small;
    public final CornerBasedShape medium;
    public final CornerBasedShape large;
    public final CornerBasedShape extraLarge;
    public final CornerBasedShape largeIncreased;
    public final CornerBasedShape extralargeIncreased;
    public final CornerBasedShape extraExtraLarge;

    /**
     * Bits 2, 4 and 8 of defaults replace small, medium and large, and other bits change nothing.
     * For defaults = 6, small and medium come from ShapeDefaults and the given large is kept, so
     * whatever was passed for a replaced shape, null included, is ignored.
     */
    public Shapes(CornerBasedShape small, CornerBasedShape medium, CornerBasedShape large, int defaults) {
        CornerBasedShape extraLarge = ShapeDefaults.extraLarge;
        CornerBasedShape extraExtraLarge = ShapeDefaults.extraExtraLarge;
        if ((defaults & 2) != 0) {
            small = ShapeDefaults.small;
        }
        if ((defaults & 4) != 0) {
            medium = ShapeDefaults.medium;
        }
        if ((defaults & 8) != 0) {
            large = ShapeDefaults.large;
        }
        CornerBasedShape largeIncreased = ShapeDefaults.largeIncreased;
        CornerBasedShape extralargeIncreased = ShapeDefaults.extralargeIncreased;
        this.extraSmall = ShapeDefaults.extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extralargeIncreased = extralargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shapes)) return false;
        Shapes o = (Shapes) other;
        if (!EqualityUtils.areEqual(this.extraSmall, o.extraSmall)) return false;
        if (!EqualityUtils.areEqual(this.small, o.small)) return false;
        if (!EqualityUtils.areEqual(this.medium, o.medium)) return false;
        if (!EqualityUtils.areEqual(this.large, o.large)) return false;
        if (!EqualityUtils.areEqual(this.extraLarge, o.extraLarge)) return false;
        if (!EqualityUtils.areEqual(this.largeIncreased, o.largeIncreased)) return false;
        if (!EqualityUtils.areEqual(this.extralargeIncreased, o.extralargeIncreased)) return false;
        if (!EqualityUtils.areEqual(this.extraExtraLarge, o.extraExtraLarge)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields from extraSmall to extraExtraLarge as h = h * 31 + field hash, in the
        // same field order as equals. Every field must be non-null, since hashCode is called on
        // each one directly.
        return this.extraExtraLarge.hashCode() + (this.extralargeIncreased.hashCode() + (this.largeIncreased.hashCode() + (this.extraLarge.hashCode() + (this.large.hashCode() + (this.medium.hashCode() + (this.small.hashCode() + this.extraSmall.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Lists largeIncreased before extraLarge, unlike the field order used by equals and
        // hashCode.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ')';
    }
}
