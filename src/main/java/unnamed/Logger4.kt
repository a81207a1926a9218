package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Two roles under one name. A handler on a looper (kind tells its makers apart; every kind posts
 * the same way). And the throw helpers of the GL and mask code under the names it calls; each throws.
 */
class Logger4 @JvmOverloads constructor(looper: Looper, val kind: Int = 0) : Handler(looper) {
    companion object {
        @JvmStatic fun error(message: String?): Nothing = throw RuntimeException(message)
        @JvmStatic fun log(message: String?): Nothing = throw RuntimeException(message)
        @JvmStatic fun reportError(message: String?): Nothing = throw RuntimeException(message)
        @JvmStatic fun throwRuntime(message: String?): Nothing = throw RuntimeException(message)
        @JvmStatic fun throwIndexOutOfBounds(message: String?): Nothing = throw IndexOutOfBoundsException(message)
        @JvmStatic fun reportInvalid(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
    }
}
