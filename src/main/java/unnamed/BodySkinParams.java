/*
 * Mutable value holder for skin-retouch settings: seven float sliders, a FeatureType tool and a
 * skin-tone string. Its equals, hashCode and toString each read every field, so two instances
 * match only when all nine values match.
 */
package unnamed;

public final class BodySkinParams {

    public FeatureType tool;
    /**
     * The seven sliders all start at 0.0f, while tool and currentSkinTone start null.
     */
    public float retouch = 0.0f;
    public float sharpness = 0.0f;
    public float lively = 0.0f;
    public float redness = 0.0f;
    public float porcelain = 0.0f;
    public float matte = 0.0f;
    public float tone = 0.0f;
    public String currentSkinTone;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodySkinParams)) {
            return false;
        }
        BodySkinParams bodySkinParams = (BodySkinParams) obj;
        // Float.compare rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f, which
        // matches the Float-based hashing below; tool is compared by reference.
        return Float.compare(this.retouch, bodySkinParams.retouch) == 0 && Float.compare(this.sharpness, bodySkinParams.sharpness) == 0 && Float.compare(this.lively, bodySkinParams.lively) == 0 && Float.compare(this.redness, bodySkinParams.redness) == 0 && Float.compare(this.porcelain, bodySkinParams.porcelain) == 0 && Float.compare(this.matte, bodySkinParams.matte) == 0 && Float.compare(this.tone, bodySkinParams.tone) == 0 && this.tool == bodySkinParams.tool && Objects2.areEqual(this.currentSkinTone, bodySkinParams.currentSkinTone);
    }

    public final int hashCode() {
        // Folds the sliders in the same order that equals checks them: it seeds with
        // Float.hashCode(retouch) times 31, then passes each later float with the multiplier 31 to
        // TypeRegistry.hashFloat.
        int hash = TypeRegistry.hashFloat(TypeRegistry.hashFloat(TypeRegistry.hashFloat(TypeRegistry.hashFloat(TypeRegistry.hashFloat(TypeRegistry.hashFloat(Float.hashCode(this.retouch) * 31, this.sharpness, 31), this.lively, 31), this.redness, 31), this.porcelain, 31), this.matte, 31), this.tone, 31);
        FeatureType featureType = this.tool;
        // A null tool or skin tone adds 0, so the nullable fields cannot make hashCode throw.
        int withTool = (hash + (featureType == null ? 0 : featureType.hashCode())) * 31;
        String skinTone = this.currentSkinTone;
        return withTool + (skinTone != null ? skinTone.hashCode() : 0);
    }

    public final String toString() {
        float retouch = this.retouch;
        float sharpness = this.sharpness;
        float lively = this.lively;
        float redness = this.redness;
        float porcelain = this.porcelain;
        float matte = this.matte;
        float tone = this.tone;
        FeatureType featureType = this.tool;
        String str = this.currentSkinTone;
        StringBuilder sb = new StringBuilder("BodySkinParams(retouch=");
        sb.append(retouch);
        sb.append(", sharpness=");
        sb.append(sharpness);
        sb.append(", lively=");
        // Each call passes two values and the labels around them, keeping the retouch-to-tone
        // order of the output.
        Appender.appendFloatPair(sb, lively, ", redness=", redness, ", porcelain=");
        Appender.appendFloatPair(sb, porcelain, ", matte=", matte, ", tone=");
        sb.append(tone);
        sb.append(", tool=");
        sb.append(featureType);
        sb.append(", currentSkinTone=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
