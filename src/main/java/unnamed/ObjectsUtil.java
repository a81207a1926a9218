package unnamed;

public abstract class ObjectsUtil {
    /**
     * True when both are null or the same reference; otherwise first.equals decides.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
