package unnamed

/** Throw helpers of the GL and mask code under the names it calls; each throws. */
object Logger4 {
    @JvmStatic fun error(message: String?): Nothing = throw RuntimeException(message)
    @JvmStatic fun log(message: String?): Nothing = throw RuntimeException(message)
    @JvmStatic fun reportError(message: String?): Nothing = throw RuntimeException(message)
    @JvmStatic fun throwRuntime(message: String?): Nothing = throw RuntimeException(message)
    @JvmStatic fun throwIndexOutOfBounds(message: String?): Nothing = throw IndexOutOfBoundsException(message)
    @JvmStatic fun reportInvalid(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
}
