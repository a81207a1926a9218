/*
 * Unlike ErrorReporter, the one-string helpers here throw IllegalStateException rather than
 * NullPointerException, while the no-argument ones throw NoWhenBranchMatchedException.
 */
package unnamed

/** Throw helpers under the names the compiled code calls; each throws. */
object ErrorReporter3 {
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun report(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun report(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportError(message: String?): Nothing = throw IllegalStateException(message)
    /**
     * failWith(7, "id ") throws IllegalArgumentException "id 7".
     */
    @JvmStatic fun failWith(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
}
