/*
 * Throw helpers exposed to Java as static methods. Each returns Nothing, so Kotlin treats code
 * after a call as unreachable. The exception type depends on the overload, not just the name.
 */
package unnamed

/** Throw helpers under the names the compiled code calls; each throws. */
object ErrorHelper {
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    /** A required view or value is missing. */
    @JvmStatic fun fail(message: String?): Nothing = throw NullPointerException(message)
    /**
     * Parts are joined with no separator, so fail("size ", 4, "px") throws "size 4px". A call with
     * one String picks fail(message) instead and throws NullPointerException.
     */
    @JvmStatic fun fail(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))
    @JvmStatic fun throwNoBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwNullError(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun throwNullPointer(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun raise(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun nullPointer(message: String?): Nothing = throw NullPointerException(message)
    /**
     * The only helper here that throws IllegalStateException.
     */
    @JvmStatic fun throwIllegalState(message: String?): Nothing = throw IllegalStateException(message)
}
