/*
 * Value object for a blur setting, a preset plus an integer intensity, with equality, hashing and
 * text built from both fields.
 */
package unnamed;

public final class BlurEffect extends Effect {
    public final BlurType preset;
    public final int intensity;

    public BlurEffect(final BlurType preset, final int intensity) {
        this.preset = preset;
        this.intensity = intensity;
    }

    @Override
    public final boolean isEmpty() {
        // A blur with no preset or zero intensity counts as empty, so any preset paired with
        // intensity 0 is empty.
        return this.preset == null || this.intensity == 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlurEffect)) {
            return false;
        }
        final BlurEffect blurEffect = (BlurEffect) o;
        return this.preset == blurEffect.preset && this.intensity == blurEffect.intensity;
    }

    @Override
    public final int hashCode() {
        final BlurType preset = this.preset;
        int hashCode = 0;
        if (preset != null) {
            hashCode = preset.hashCode();
        }
        // A null preset hashes as 0, so a null-preset blur of intensity 5 hashes to 5.
        return this.intensity + hashCode * 31;
    }

    @Override
    public final String toString() {
        return "Blur(preset=" + this.preset + ", intensity=" + this.intensity + ")";
    }
}
