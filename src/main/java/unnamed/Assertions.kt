/*
 * Each check throws only when its condition is false and otherwise returns normally. fail and
 * unreachable always throw, and their Nothing type lets Kotlin callers treat the call as ending
 * the branch.
 */
package unnamed

/** media3-style assertions under the names the compiled code calls; a failed one throws. */
object Assertions {
    @JvmStatic fun fail(): Nothing = throw IllegalStateException()
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
    /**
     * Unlike the other fail overloads, this one throws IllegalArgumentException, with the parts
     * joined with no separator: fail("id=", 7) gives the message "id=7".
     */
    @JvmStatic fun fail(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))
    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException()
    @JvmStatic fun checkState(condition: Boolean) { if (!condition) throw IllegalStateException() }
    @JvmStatic fun checkState(message: String?, condition: Boolean) { if (!condition) throw IllegalStateException(message) }
    @JvmStatic fun check(condition: Boolean) { if (!condition) throw IllegalStateException() }
    @JvmStatic fun checkArgument(condition: Boolean) { if (!condition) throw IllegalArgumentException() }
    @JvmStatic fun checkArgument(message: String?, condition: Boolean) { if (!condition) throw IllegalArgumentException(message) }
}
