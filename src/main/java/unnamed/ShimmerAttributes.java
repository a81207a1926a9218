/*
 * A ShimmerBuilder whose behaviour depends on the kind chosen at construction. Kind 1 keeps the
 * parent's defaults, and when reading attributes it also applies the base and highlight colors.
 * Any other kind marks the shimmer as an alpha shimmer at construction and reads attributes only
 * through the parent.
 */
package unnamed;

import android.content.res.TypedArray;

public final class ShimmerAttributes extends ShimmerBuilder {
    public final int kind;

    public ShimmerAttributes(int i2) {
        super(4);
        this.kind = i2;
        switch (i2) {
            case 1:
                return;
            default:
                ((ShimmerConfig) this.shimmer).alphaShimmer = true;
                return;
        }
    }

    @Override
    public ShimmerBuilder readAttributes(TypedArray typedArray) {
        switch (this.kind) {
            case 1:
                ShimmerConfig config = (ShimmerConfig) this.shimmer;
                super.readAttributes(typedArray);
                // Only a base color present in the attributes changes anything. For example, an
                // attribute of 0xFF112233 over a current base of 0x4CFFFFFF gives 0x4C112233.
                if (typedArray.hasValue(StyleableIds.ShimmerFrameLayout_shimmer_base_color)) {
                    // Takes the RGB part of the attribute and keeps the current alpha.
                    config.baseColor = (typedArray.getColor(StyleableIds.ShimmerFrameLayout_shimmer_base_color, config.baseColor) & 16777215)
                            | (config.baseColor & -16777216);
                }
                if (typedArray.hasValue(StyleableIds.ShimmerFrameLayout_shimmer_highlight_color)) {
                    // The highlight color is replaced whole, alpha included, unlike the base
                    // color.
                    config.highlightColor = typedArray.getColor(StyleableIds.ShimmerFrameLayout_shimmer_highlight_color, config.highlightColor);
                }
                // Returns this builder, not the value super.readAttributes returned.
                return this;
            default:
                return super.readAttributes(typedArray);
        }
    }

    @Override
    public final ShimmerBuilder self() {
        switch (this.kind) {
        }
        return this;
    }
}
