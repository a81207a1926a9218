/*
 * Value object pairing a Context with optional overrides, compared and hashed by both parts; a
 * null context makes equals and hashCode throw.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final ValueSupplier2 hermeticOverrides;
    public FlagsContext(final Context context, final ValueSupplier2 hermeticOverrides) {
        this.context = context;
        this.hermeticOverrides = hermeticOverrides;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj != this) {
            if (obj instanceof FlagsContext) {
                final FlagsContext flagsCtx = (FlagsContext) obj;
                return this.context.equals(flagsCtx.context)
                        && (this.hermeticOverrides == null
                        ? flagsCtx.hermeticOverrides == null
                        : this.hermeticOverrides.equals(flagsCtx.hermeticOverrides));
            }
            else return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003, so the context hash is XORed and multiplied by the same constant,
        // wrapping on int overflow; the overrides hash, 0 for null, is XORed in last, so equal
        // objects get equal hashes.
        final int hash = (this.context.hashCode() ^ 0xf4243) * 1000003;
        final ValueSupplier2 c = this.hermeticOverrides;
        return (c == null ? 0 : c.hashCode()) ^ hash;
    }

    @Override
    public final String toString() {
        final String context = this.context.toString();
        final String hermeticOverrides = String.valueOf(this.hermeticOverrides);
        // Capacity 45 + 1 matches the fixed text: 21 characters of prefix, 24 of the overrides
        // label and 1 closing brace; null overrides print as null.
        final StringBuilder sb = new StringBuilder(context.length() + 45 + hermeticOverrides.length() + 1);
        sb.append("FlagsContext{context=");
        sb.append(context);
        sb.append(", hermeticFileOverrides=");
        sb.append(hermeticOverrides);
        sb.append("}");
        return sb.toString();
    }
}
