package unnamed

/** Throw helpers under the names the compiled code calls; each throws. */
object ErrorUtils {
    @JvmStatic fun illegalState(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
    /** A required view or value is missing. */
    @JvmStatic fun fail(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun fail(message: String?, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
    @JvmStatic fun report(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwNullPointer(message: String?): Nothing = throw NullPointerException(message)
}
