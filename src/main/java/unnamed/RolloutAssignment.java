/*
 * Value object that ties a rollout variant to one parameter key and value at a template version.
 * Equality, hashing and text are all built from those four fields.
 */
package unnamed;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(RolloutVariantImpl rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutAssignmentBase) {
            RolloutAssignment other = (RolloutAssignment) obj;

            // Equal only when all four fields match: the variant and the strings are compared with
            // equals, and the version numerically.
            if (!this.rolloutVariant.equals(other.rolloutVariant) || !this.parameterKey.equals(other.parameterKey) || !this.parameterValue.equals(other.parameterValue) || this.templateVersion != other.templateVersion) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in a fixed order with the multiplier 1000003, so swapping the key and
        // the value generally changes the hash.
        int hashCode = this.rolloutVariant.hashCode() ^ 1000003;
        hashCode = (hashCode * 1000003) ^ this.parameterKey.hashCode();
        hashCode = (hashCode * 1000003) ^ this.parameterValue.hashCode();
        long version = this.templateVersion;
        // Folds the long version to an int by XORing its high and low halves, as Long.hashCode
        // does.
        return (int) (version ^ (version >>> 32)) ^ (hashCode * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutVariant=");
        builder.append(this.rolloutVariant);
        builder.append(", parameterKey=");
        builder.append(this.parameterKey);
        builder.append(", parameterValue=");
        builder.append(this.parameterValue);
        builder.append(", templateVersion=");
        // Produces text like RolloutAssignment{rolloutVariant=..., parameterKey=...,
        // parameterValue=..., templateVersion=...}. appendAndFinish adds the version and the
        // closing brace.
        return StringBuilderUtils.appendAndFinish(this.templateVersion, "}", builder);
    }
}
