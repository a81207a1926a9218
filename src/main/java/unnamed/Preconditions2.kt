/*
 * Each check throws when its condition is false and otherwise returns nothing, except checkNotNull
 * and checkElementIndex, which hand back the value they checked; the overloads differ only in
 * argument order and message.
 */
package unnamed

/** Guava/media3-style precondition checks under the names the compiled code calls; a failed one throws. */
object Preconditions2 {
    @JvmStatic fun checkState(condition: Boolean) { if (!condition) throw IllegalStateException() }
    @JvmStatic fun checkState(message: String?, condition: Boolean) { if (!condition) throw IllegalStateException(message) }
    @JvmStatic fun check(condition: Boolean) { if (!condition) throw IllegalStateException() }
    @JvmStatic fun checkArgument(condition: Boolean) { if (!condition) throw IllegalArgumentException() }
    @JvmStatic fun checkArgument(message: String?, condition: Boolean) { if (!condition) throw IllegalArgumentException(message) }
    /** The template's %s takes the value. */
    @JvmStatic fun checkArgument(value: Any?, condition: Boolean, template: String) {
        // Only the first %s is replaced, a null value shows as "null", and a template without %s
        // is thrown unchanged.
        if (!condition) throw IllegalArgumentException(template.replaceFirst("%s", value.toString()))
    }
    @JvmStatic fun checkArgument(value: Long, template: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(template.replaceFirst("%s", value.toString()))
    }
    @JvmStatic fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
    /** index in [0, size). */
    @JvmStatic fun checkElementIndex(index: Int, size: Int): Int {
        // For example, index 3 with size 3 throws "index (3) must be in [0, 3)".
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index ($index) must be in [0, $size)")
        return index
    }
    /** 0 <= start <= end <= size. */
    @JvmStatic fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // An empty range is allowed: start 2, end 2, size 2 passes, while end 5 with size 4
        // throws.
        if (start < 0 || end < start || end > size) throw IndexOutOfBoundsException("[$start, $end) is not within [0, $size]")
    }
}
