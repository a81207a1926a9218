/*
 * Each function returns its argument unchanged when the check passes, so callers can check and use
 * a value in one expression; a failed check throws NullPointerException or
 * IllegalArgumentException.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

/** Null, empty and argument checks under the names the compiled code calls; a failed one throws. */
object NullChecks {
    @JvmStatic fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
    /**
     * message becomes text through toString only when value is null; a null message gives the text
     * "null".
     */
    @JvmStatic fun <T> checkNotNull(value: T?, message: Any?): T = value ?: throw NullPointerException(message.toString())
    /**
     * check, requireNonNull and g all forward to the one-argument checkNotNull.
     */
    @JvmStatic fun <T> check(value: T?): T = checkNotNull(value)
    @JvmStatic fun <T> requireNonNull(value: T?): T = checkNotNull(value)
    @JvmStatic fun <T> g(value: T?): T = checkNotNull(value)
    /**
     * Kotlin's standard lateinit failure; this call always throws.
     */
    @JvmStatic fun throwUninitialized(propertyName: String) { Intrinsics.throwUninitializedPropertyAccessException(propertyName) }
    @JvmStatic fun checkNotEmpty(value: String?): String {
        // An empty string fails like null: "" throws, while " " passes.
        if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null")
        return value
    }
    @JvmStatic fun checkNotEmpty(value: String?, message: Any?): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException(message.toString())
        return value
    }
    @JvmStatic fun checkArgument(condition: Boolean) { if (!condition) throw IllegalArgumentException() }
    @JvmStatic fun checkArgument(condition: Boolean, message: Any?) { if (!condition) throw IllegalArgumentException(message.toString()) }
}
