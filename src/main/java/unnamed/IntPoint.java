/*
 * Pair of integer offsets with value equality. The constructor ignores its mapper argument and
 * sets both offsets to zero.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class IntPoint {

    public final int offsetX;
    public final int offsetY;

    public IntPoint(ParamMapper2 mapper) {
        offsetX = 0;
        offsetY = 0;
    }

    public static final int EMPTY_FLAG = 0;
    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IntPoint) {
                if (this.offsetX == ((IntPoint)other).offsetX && this.offsetY == ((IntPoint)other).offsetY) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes both fields using 31 as the multiplier. For the zero point this gives (16337 * 31
        // + 0) * 31 = 15699857, the same for every instance this constructor makes.
        return ((16337 + offsetX) * 31 + offsetY) * 31;
    }

}
