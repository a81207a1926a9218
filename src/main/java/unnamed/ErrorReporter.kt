/*
 * Gathers the throw helpers by exception. Every one-string function throws NullPointerException,
 * every no-argument one throws NoWhenBranchMatchedException with no message, and three others
 * build IllegalArgumentException or RuntimeException. report(format, args) formats its message
 * like String.format, so ("%s is not supported", ["Foo"]) throws "Foo is not supported". A format
 * with more placeholders than arguments fails inside String.format before the helper's own throw.
 * The same name can throw different types depending on its arguments, so the overload chosen
 * decides the exception.
 */
package unnamed

/**
 * The throw helpers that the compiled code calls where a null check, a view binding or a `when`
 * fails: each one throws, so the code after the call is only reached if it returns.
 */
object ErrorReporter {
    // A required value or view is missing: "value_ was null! ...", "Missing required view with ID: ...".
    @JvmStatic fun report(message: String?): Nothing = throw NullPointerException(message)
    /**
     * Shares its name with fail(message, cause) and fail() below, which throw RuntimeException and
     * NoWhenBranchMatchedException. The argument count picks the exception.
     */
    @JvmStatic fun fail(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun reportNull(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun reportNullValue(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun throwNullPointer(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun throwNpe(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun reportError(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun raise(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun nullPointer(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun rejectNull(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun reportMissing(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun logError(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun failNullPointer(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun missingView(message: String?): Nothing = throw NullPointerException(message)
    /**
     * Throws NullPointerException with the given message, as the functions above do; a null
     * message stays null.
     */
    @JvmStatic fun d(message: String?): Nothing = throw NullPointerException(message)

    // A format and its arguments: "%s is not supported byt this factory. ...".
    @JvmStatic fun report(format: String, args: Array<Any?>): Nothing =
        throw IllegalArgumentException(String.format(format, *args))

    /**
     * The cause is kept on the RuntimeException and shows in its stack trace as "Caused by". A
     * null cause leaves none.
     */
    @JvmStatic fun fail(message: String?, cause: Throwable?): Nothing = throw RuntimeException(message, cause)

    /**
     * The value comes first in the arguments but last in the message: failWithValue(3, "bad size:
     * ") throws "bad size: 3", and a null value reads "null".
     */
    @JvmStatic fun failWithValue(value: Any?, prefix: String): Nothing =
        throw IllegalArgumentException(prefix + value)

    // No branch of an exhaustive `when` matched.
    @JvmStatic fun report(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwUnexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwUnexpected(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun failNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noMatchingBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun failUnexpected(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun failUnmatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun failNoMatch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwNoBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun log(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnexpected(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnexpectedType(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnknownType(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnknownScreen(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedValue(): Nothing = throw NoWhenBranchMatchedException()
    /**
     * Throws NoWhenBranchMatchedException with no message, like every no-argument helper here.
     */
    @JvmStatic fun b(): Nothing = throw NoWhenBranchMatchedException()
}
