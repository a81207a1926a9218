/*
 * Adds and lists suppressed exceptions with Throwable's own methods, unless the Android SDK level
 * read by reflection is below 19; in that case the ThrowableSupport base versions are used.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class SuppressionStrategy extends ThrowableSupport {

    public SuppressionStrategy() {
        super(0);
    }

    /**
     * The int argument is ignored, and both constructors pass 0 to the base.
     */
    public SuppressionStrategy(int i) {
        super(0);
    }

    public static final class BuildInfo {
        public static final BuildInfo INSTANCE = new BuildInfo();
        public static final Integer sdkInt;

        static {
            Integer parsed = null;
            Integer result = null;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    parsed = (Integer) obj;
                }
                result = parsed;
            } catch (Throwable e) {
            }
            // A failed reflective read, such as outside Android, or a non-positive value leaves
            // sdkInt null.
            sdkInt = (result == null || result.intValue() <= 0) ? null : result;
        }
    }

    @Override // unnamed.ThrowableSupport
    public final void addSuppressed(Throwable th, Throwable other) {
        th.getClass();
        other.getClass();
        Integer num = BuildInfo.sdkInt;
        // A null sdkInt counts as a new enough platform, so a plain JVM uses
        // Throwable.addSuppressed.
        if (num != null && num.intValue() < 19) {
            super.addSuppressed(th, other);
        } else {
            th.addSuppressed(other);
        }
    }

    @Override // unnamed.ThrowableSupport
    public final List getSuppressed(Throwable t) {
        t.getClass();
        Integer num = BuildInfo.sdkInt;
        if (num != null && num.intValue() < 19) {
            return super.getSuppressed(t);
        }
        Throwable[] suppressed = t.getSuppressed();
        suppressed.getClass();
        // Arrays.asList returns a fixed-size list backed by the returned array.
        List asList = Arrays.asList(suppressed);
        asList.getClass();
        return asList;
    }
}
