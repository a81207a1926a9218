package unnamed;

public abstract class ObjectsUtil {
    /**
     * True when both are null or the same reference; otherwise obj.equals decides.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
