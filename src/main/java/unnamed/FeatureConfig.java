/*
 * Carries an enabled flag and an optional tag as API options, copied from a TaggedDispatcher2's
 * primary and secondary slots. DEFAULT is built once, from a builder whose primary is set to
 * false.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable option pair built from a TaggedDispatcher2. Both equals and hashCode depend only on
 * enabled and tag.
 */
public final class FeatureConfig implements com.google.android.gms.common.api.Api.ApiOptions {
    public static final FeatureConfig DEFAULT;
    public final boolean enabled;
    public final String tag;

    static {
        TaggedDispatcher2 builder = new TaggedDispatcher2(8, false);
        builder.primary = Boolean.FALSE;

        DEFAULT = new FeatureConfig(builder);
    }

    public FeatureConfig(TaggedDispatcher2 configBuilder) {
        // The primary slot must hold a Boolean, and a null primary fails on unboxing with
        // NullPointerException. The secondary slot must be a String or null, or the cast on the
        // next line throws ClassCastException.
        this.enabled = (Boolean) configBuilder.primary;
        this.tag = (String) configBuilder.secondary;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FeatureConfig)) {
            return false;
        }
        final FeatureConfig other = (FeatureConfig) obj;
        return ObjectsUtil.equalsNullSafe(null, null)
                && this.enabled == other.enabled
                && ObjectsUtil.equalsNullSafe(this.tag, other.tag);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{null, this.enabled, this.tag});
    }
}
