/*
 * Turns two option bits into flags that are true when the bit is clear; options 1 gives isPrimary
 * false and isSecondary true.
 */
package unnamed;

public abstract class BitFlagConfig {
    public final boolean isPrimary;
    public final boolean isSecondary;

    public BitFlagConfig(int options) {
        boolean primary = (options & 1) == 0;
        boolean secondary = (options & 2) == 0;
        this.isPrimary = primary;
        this.isSecondary = secondary;
    }
}
