package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality check (Intrinsics.areEqual) under the names the compiled code calls. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
