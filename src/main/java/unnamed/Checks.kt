/*
 * Static check helpers that throw a standard exception when a condition fails or a value is null,
 * and otherwise return normally. The template overloads of checkArgument build their message only
 * on failure, through format, which fills %s slots in order.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

/** Kotlin's and Guava-style checks under the names the compiled code calls; a failed one throws. */
object Checks {
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwUninitialized(propertyName: String) { Intrinsics.throwUninitializedPropertyAccessException(propertyName) }
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
    @JvmStatic fun checkState(condition: Boolean) { if (!condition) throw IllegalStateException() }
    /**
     * A null message still gives a message, because Kotlin's toString on null returns "null".
     */
    @JvmStatic fun check(condition: Boolean, message: Any?) { if (!condition) throw IllegalStateException(message.toString()) }
    @JvmStatic fun illegalArgument(): Nothing = throw IllegalArgumentException()
    /**
     * Returns the value unchanged when it is not null, so the call can be used inline.
     */
    @JvmStatic fun <T> notNull(value: T?): T = value ?: throw NullPointerException()
    @JvmStatic fun checkArgument(condition: Boolean) { if (!condition) throw IllegalArgumentException() }
    @JvmStatic fun checkArgument(condition: Boolean, message: Any?) { if (!condition) throw IllegalArgumentException(message.toString()) }
    /** The message template's %s are filled from args, as Guava's checkArgument does. */
    @JvmStatic fun checkArgument(condition: Boolean, template: String, vararg args: Any?) {
        // format runs only inside the failure branch, so a passing check does no string work.
        if (!condition) throw IllegalArgumentException(format(template, args))
    }
    @JvmStatic fun checkArgument(template: String, arg: Any?, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(format(template, arrayOf(arg)))
    }
    /** Each %s takes the next argument; surplus arguments go in brackets at the end. */
    private fun format(template: String, args: Array<out Any?>): String {
        val sb = StringBuilder()
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = template.indexOf("%s", start)
            // When there are more arguments than %s slots, the loop stops here and the remaining
            // arguments go to the bracket tail.
            if (at < 0) break
            sb.append(template, start, at).append(args[i++])
            // Skips past the two-character marker.
            start = at + 2
        }
        // The rest of the template is appended as is, so unfilled %s stay; for example, "a %s b
        // %s" with args [1] gives "a 1 b %s".
        sb.append(template, start, template.length)
        // For example, "x=%s" with args [1, 2, 3] fills 1, breaks at the next search, and ends as
        // "x=1 [2, 3]".
        if (i < args.size) sb.append(args.copyOfRange(i, args.size).joinToString(", ", " [", "]"))
        return sb.toString()
    }

    @JvmStatic fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
    /**
     * As in check, a null message becomes the text "null".
     */
    @JvmStatic fun <T> checkNotNull(value: T?, message: Any?): T = value ?: throw NullPointerException(message.toString())
}
