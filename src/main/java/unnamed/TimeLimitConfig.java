/*
 * Subclass of end whose b returns one fixed configuration key name.
 */
package unnamed;

public final class TimeLimitConfig extends end {
    public static TimeLimitConfig instance;

    @Override
    public final String b() {
        return "com.google.firebase.perf.TimeLimitSec";
    }
}
