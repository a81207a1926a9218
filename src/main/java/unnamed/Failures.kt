/*
 * @JvmStatic lets Java call these as static methods of Failures, and the Nothing return type lets
 * Kotlin callers treat each call as ending the flow.
 */
package unnamed

/** Throw helpers under the names the compiled code calls; each throws. */
object Failures {
    @JvmStatic fun illegalState(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
    /**
     * Unlike its one-argument overload, which throws IllegalStateException, this one throws
     * NoWhenBranchMatchedException.
     */
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun nullPointer(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun reportError(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)
    /**
     * Parts are joined with no separator, so ("id ", 7) gives the message "id 7".
     */
    @JvmStatic fun illegalArgument(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))
    @JvmStatic fun indexOutOfBounds(message: String?): Nothing = throw IndexOutOfBoundsException(message)
}
