/*
 * Holds a ripple color that always starts as the unspecified color. Equality and hashing use only
 * that color, and toString always reports rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long defaultColor = androidx.compose.ui.graphics.ColorKt.UnspecifiedColor;
        this.color = defaultColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RippleConfiguration)) return false;
        long otherColor = ((RippleConfiguration) other).color;
        androidx.compose.ui.graphics.Color.Companion hashSeed = androidx.compose.ui.graphics.Color.Companion;
        return color == otherColor;
    }

    @Override
    public final int hashCode() {
        androidx.compose.ui.graphics.Color.Companion hashSeed = androidx.compose.ui.graphics.Color.Companion;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // Long.hashCode XORs the two 32-bit halves of color, and the result is then multiplied by
        // 31.
        return Long.hashCode(color) * 31;
    }

    @Override
    public final String toString() {
        return "RippleConfiguration(" +
               "color=" + ColorUtils2.toColorString(color) +
               ", rippleAlpha=null" +
               ')';
    }
}
