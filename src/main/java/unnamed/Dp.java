package unnamed;

public final class Dp implements Comparable {

    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static int compareValues(float a, float b) {
        // NaN compares as 0 only to NaN and above every other value, so compareTo agrees with
        // equals, which matches NaN only to NaN.
        if (Float.isNaN(a) && Float.isNaN(b)) return 0;
        else return Float.compare(a, b);
    }

    public static final boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public int compareTo(Object o) {
        // A non-Dp argument throws ClassCastException.
        return Dp.compareValues(this.value, ((Dp) o).value);
    }

    @Override
    public String toString() {
        return Dp.toDpString(value);
    }

    // Method: Dp->equals(Object):boolean
    @Override
    public boolean equals(Object o) {
        if (o instanceof Dp) {
            return Float.compare(this.value, ((Dp) o).value) == 0;
        } else {
            return false;
        }
    }

    // Dp->hashCode():int
    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    public static String toDpString(float value) {
        // 16f prints as "16.0.dp", and NaN prints as "Dp.Unspecified".
        var valueStr = Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
        return valueStr;
    }
}
