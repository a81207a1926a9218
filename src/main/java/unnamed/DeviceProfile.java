/*
 * Immutable value pairing a quality tier with a maximum edge length and a maximum megapixel count,
 * with value-based equality, hashing and a readable toString.
 */
package unnamed;

public final class DeviceProfile {
    public final int maxEdge;
    public final float maxMegapixels;
    public final Quality tier;

    public DeviceProfile(Quality quality, int maxEdge, float maxMegapixels) {
        this.tier = quality;
        this.maxEdge = maxEdge;
        this.maxMegapixels = maxMegapixels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceProfile)) {
            return false;
        }
        DeviceProfile deviceProfile = (DeviceProfile) obj;
        // Float.compare treats two NaN megapixel values as equal and 0.0 and -0.0 as different,
        // matching Float.hashCode below so equal profiles hash alike.
        if (this.tier == deviceProfile.tier && this.maxEdge == deviceProfile.maxEdge && Float.compare(this.maxMegapixels, deviceProfile.maxMegapixels) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // tier must be non-null, or hashCode throws NullPointerException.
        int hashCode = this.tier.hashCode() * 31;
        int i = this.maxEdge;
        return Float.hashCode(this.maxMegapixels) + CommonUtils.hashInt(i, hashCode, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceProfile(tier=");
        sb.append(this.tier);
        sb.append(", maxEdge=");
        sb.append(this.maxEdge);
        sb.append(", maxMegapixels=");
        return Strings2.appendFloatAndBuild(sb, this.maxMegapixels, ")");
    }
}
