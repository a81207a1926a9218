package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long defaultColor = ColorUtils2.DEFAULT_COLOR;
        this.color = defaultColor;
    }

    /**
     * Equality depends only on color.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RippleConfiguration)) return false;
        long otherColor = ((RippleConfiguration) other).color;
        int hashSeed = ColorUtils2.HASH_SEED;
        return UnsignedLong.isEqual(color, otherColor);
    }

    /**
     * The hash is derived from color alone, so it stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        int hashSeed = ColorUtils2.HASH_SEED;
        UnsignedLong.Companion companion = UnsignedLong.COMPANION;
        return Long.hashCode(color) * 31;
    }

    @Override
    public final String toString() {
        // rippleAlpha is always printed as null.
        return "RippleConfiguration(" +
               "color=" + ColorUtils2.toColorString(color) +
               ", rippleAlpha=null" +
               ')';
    }
}
