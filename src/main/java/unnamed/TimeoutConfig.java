/*
 * Fixes DEFAULT_DURATION to ColorUtils2.defaultValue once, when this class is initialized.
 */
package unnamed;

public abstract class TimeoutConfig {
    public static final long DEFAULT_DURATION;

    static {
        int i = ColorUtils2.flags;
        DEFAULT_DURATION = ColorUtils2.defaultValue;
    }
}
