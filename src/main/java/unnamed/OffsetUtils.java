/*
 * Repacks a two-float offset with each NaN component replaced by 0, e.g. (NaN, 3) becomes (0, 3).
 */
package unnamed;

public abstract class OffsetUtils {
    public static final int DEFAULT_MODE = 0;

    static {
        new SuspendLambda2(3, null, 0);
        new SuspendLambda2(3, null, 1);
    }

    public static final long sanitizeOffset(long offset) {
        return Platform2.packFloats(Float.isNaN(Duration2.getX(offset)) ? 0.0f : Duration2.getX(offset), !Float.isNaN(Duration2.getY(offset)) ? Duration2.getY(offset) : 0.0f);
    }
}
