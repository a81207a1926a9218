/*
 * Value object for a recolour command that carries only an alpha; the mode is fixed to
 * ColorChannelType.ALPHA and toString shows the colour as null.
 */
package unnamed;

public final class EyeRecolorCommand2 {
    public final float alpha;

    public EyeRecolorCommand2(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public String toString() {
        return "EyeRecolorCommand(color=null, alpha=" + this.alpha + ", mode=" + ColorChannelType.ALPHA + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EyeRecolorCommand2) {
            EyeRecolorCommand2 that = (EyeRecolorCommand2) other;
            // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which
            // keeps equals consistent with Float.hashCode.
            return Float.compare(this.alpha, that.alpha) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ColorChannelType.ALPHA.hashCode() + Float.hashCode(this.alpha) * 31;
    }
}
