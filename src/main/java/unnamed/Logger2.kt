/*
 * Static helpers that never return: each of the first ten throws IllegalStateException with the
 * given message, and the next three throw IllegalArgumentException. Their Nothing type lets a
 * Kotlin caller end a branch with the call. isLoggable is the only method here that returns.
 */
package unnamed

import android.util.Log

/** The throw helpers of check()/require() failures that the compiled code calls, and Log's level test. */
object Logger2 {
    // check() and error() failures.
    @JvmStatic fun log(message: String?): Nothing = throw IllegalStateException(message)
    /**
     * log above and every name down to check throw the exception; none of them writes anything to
     * a log, despite names such as report or logFatal.
     */
    @JvmStatic fun failState(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun error(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportError(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun report(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun logFatal(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun failMissing(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun check(message: String?): Nothing = throw IllegalStateException(message)

    // require() failures.
    @JvmStatic fun failArgument(message: String?): Nothing = throw IllegalArgumentException(message)
    /**
     * warn and logError throw as well, as IllegalArgumentException, and print nothing.
     */
    @JvmStatic fun warn(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun logError(message: String?): Nothing = throw IllegalArgumentException(message)

    /**
     * Takes the level first but hands Log.isLoggable the tag first, so a change on either side
     * must keep this swap.
     */
    @JvmStatic fun isLoggable(level: Int, tag: String): Boolean = Log.isLoggable(tag, level)
}
