/*
 * Static helpers that each build one standard exception and throw it; the Nothing return type lets
 * a Kotlin caller use a call as an expression that never completes.
 */
package unnamed

/** Throw helpers under the names the compiled code calls; each throws. */
object Errors {
    @JvmStatic fun fail(message: String?, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
    /** require()'s failure: "Failed requirement." */
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun nullPointer(message: String?): Nothing = throw NullPointerException(message)
    /**
     * Identical to nullPointer; both throw a NullPointerException carrying the message.
     */
    @JvmStatic fun raise(message: String?): Nothing = throw NullPointerException(message)
    /**
     * The exception Kotlin raises when a when expression matches none of its branches.
     */
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun illegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun throwRuntime(message: String?): Nothing = throw RuntimeException(message)
    @JvmStatic fun illegalState(message: String?): Nothing = throw IllegalStateException(message)
    /**
     * Thrown with no message, as Kotlin's first() does on an empty collection.
     */
    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()
}
