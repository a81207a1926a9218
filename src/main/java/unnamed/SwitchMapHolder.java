/*
 * Builds a lookup table sized to GlHelper's enum values, with entry 1 mapped to 1.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] switchMap;
    static {
        switchMap = new int[GlHelper.enumValues(2).length];
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
