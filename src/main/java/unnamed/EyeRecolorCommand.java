/*
 * Value holding one alpha for eye recoloring; color and mode are not stored, and mode is fixed to
 * ColorChannel.ALPHA in hashing and text.
 */
package unnamed;

public final class EyeRecolorCommand {

    public final float alpha;

    public EyeRecolorCommand(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EyeRecolorCommand) {
            EyeRecolorCommand other = (EyeRecolorCommand) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
            if (Float.compare(this.alpha, other.alpha) != 0) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.alpha) * 31;
        return ColorChannel.ALPHA.hashCode() + result;
    }

    @Override
    public final String toString() {
        ColorChannel mode = ColorChannel.ALPHA;
        return "EyeRecolorCommand(color=null, alpha=" + this.alpha + ", mode=" + mode + ")";
    }
}
