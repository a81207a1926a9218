/*
 * Value object holding two colors packed as longs, with equality, hashing and text all built from
 * both fields.
 */
package unnamed;

public final class ColorPair {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;


    public ColorPair(final long selectionHandleColor, final long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorPair)) {
            return false;
        }
        final ColorPair selectionColors = (ColorPair) other;
        final long color = selectionColors.selectionHandleColor;

        final int stability = ColorMath.stability;
        // Both colors are compared through UnsignedLong.isEqual, handle color first, and any
        // mismatch returns false.
        if (!UnsignedLong.isEqual(selectionHandleColor, color)) {
            return false;
        }
        if (!UnsignedLong.isEqual(selectionBackgroundColor, selectionColors.selectionBackgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int stability = ColorMath.stability;
        UnsignedLong.Companion companion = UnsignedLong.Companion;
        final int selectionHandleColorHash = Long.hashCode(selectionHandleColor);
        // Uses the 31-multiplier combination over Long.hashCode, which folds each long's high and
        // low 32 bits. For example, handle 1 and background 2 give 31 * 1 + 2 = 33.
        return Long.hashCode(selectionBackgroundColor) + selectionHandleColorHash * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SelectionColors(selectionHandleColor=");
        // appendValue receives the handle color, the separator and the builder; the background
        // color is then formatted by ColorMath.toColorString.
        Messages.appendValue(selectionHandleColor, ", selectionBackgroundColor=", sb);
        sb.append(ColorMath.toColorString(selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
