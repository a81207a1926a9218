package unnamed;

public abstract class IntervalUtil {
    public static final int NONE = 0;

    static {
        new StringValue("");
    }

    public static final boolean intersects(int i, int i2, int i3, int i4) {
        return (i < i4 & i3 < i2) | (((i == i2) | (i3 == i4)) & (i == i3));
    }

}
