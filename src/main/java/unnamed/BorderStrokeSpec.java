/*
 * Value object for a border stroke whose width is fixed at 1 dp and whose brush is supplied;
 * equality, hashing and the text form all treat the width as that constant, so two instances
 * differ only by brush.
 */
package unnamed;

public final class BorderStrokeSpec {
    public final Brush brush;

    public BorderStrokeSpec(Brush brush) {
        this.brush = brush;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: the width's float hash times 31, plus the brush
        // hash.
        int i = Float.hashCode((float) 1) * 31;
        return i + brush.hashCode();
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + Dp.toDpString((float) 1) + ", brush=" + brush + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BorderStrokeSpec) {
                BorderStrokeSpec other1 = (BorderStrokeSpec) other;
                if (!Dp.areEqual((float) 1, (float) 1) || !brush.equals(other1.brush))
                    return false;
            } else return false;
        }
        return true;
    }
}
