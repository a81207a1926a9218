/*
 * Value key for a typeface lookup. It is built from a family, weight, style, synthesis flags and a
 * resource-loader cache key, and gives equality, a hash and a readable string over all five.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight weight, int style, int synthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = weight;
        this.fontStyle = style;
        this.fontSynthesis = synthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest data = (TypefaceRequest) other;
        FontFamily fontFamily = this.fontFamily;

        // Family, weight and cache key are compared null-tolerantly. Style and synthesis are
        // compared as ints.
        if (!Objects2.areEqual(fontFamily, data.fontFamily)) {
            return false;
        }
        if (!Objects2.areEqual(this.fontWeight, data.fontWeight)) {
            return false;
        }
        if (this.fontStyle != data.fontStyle) {
            return false;
        }
        if (this.fontSynthesis != data.fontSynthesis) {
            return false;
        }
        if (!Objects2.areEqual(this.resourceLoaderCacheKey, data.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FontFamily fontFamily = this.fontFamily;
        // A null family adds 0, but the weight is dereferenced, so hashCode needs a non-null
        // fontWeight. Example: a null family with weight 400 gives (0 * 31 + 400) * 31 = 12400
        // before style is folded in.
        int hashCode = (((fontFamily == null ? 0 : fontFamily.hashCode()) * 31) + this.fontWeight.getWeight()) * 31;
        int styleHash = CommonUtils.hashInt(this.fontStyle, hashCode, 31);
        int synthesisHash = CommonUtils.hashInt(this.fontSynthesis, styleHash, 31);
        Object cacheKey = this.resourceLoaderCacheKey;
        // A null cache key adds 0 to the hash.
        return synthesisHash + (cacheKey != null ? cacheKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int style = this.fontStyle;
        // Only 0 and 1 have names here. Any other style prints as Invalid.
        String str = style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid";
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append((Object) str);
        sb.append(", fontSynthesis=");
        int i = this.fontSynthesis;
        // Synthesis names: 0 None, 1 Weight, 2 Style, 65535 All. Any other value, such as 3,
        // prints as Invalid.
        sb.append((Object) (i == 0 ? "None" : i == 1 ? "Weight" : i == 2 ? "Style" : i == 65535 ? "All" : "Invalid"));
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
