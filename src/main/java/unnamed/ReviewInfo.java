/*
 * Value object that pairs a PendingIntent with a no-UI flag. Its equality, hash and text form are
 * built from both fields.
 */
package unnamed;

import android.app.PendingIntent;

public final class ReviewInfo extends ValueBase{
    public final PendingIntent pendingIntent;
    public final boolean isNoUi;

    public ReviewInfo(final PendingIntent pendingIntent, final boolean isNoUi) {
        if (pendingIntent != null) {
            this.pendingIntent = pendingIntent;
            this.isNoUi = isNoUi;
            return;
        }
        // A null intent is reported through ErrorReporter, and then throw null raises a
        // NullPointerException. No instance can therefore exist without an intent.
        ErrorReporter.report("Null pendingIntent");
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ValueBase) {
            final ReviewInfo other = (ReviewInfo) o;
            return this.pendingIntent.equals(other.pendingIntent) && isNoUi == other.isNoUi;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 equals the multiplier 1000003. The flag contributes 1231 when true and 1237 when
        // false, the same values Boolean.hashCode uses.
        return ((this.pendingIntent.hashCode() ^ 0xF4243) * 1000003) ^ (true != isNoUi ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return GlHelper.appendBoolean(GlHelper.concat("ReviewInfo{pendingIntent=", this.pendingIntent.toString(), ""), isNoUi, "}");
    }
}
