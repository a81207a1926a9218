package unnamed

/**
 * A comparator of the merged-lambda kind. Kind 8 (MultiTaskFunction0 18) orders a model's input
 * indices by their float counts in [sizes], smaller first; equal sizes keep their index order.
 */
class FloatConversionRule(
    @JvmField val kind: Int,
    @JvmField val sizes: List<Int>
) : Comparator<Int> {

    override fun compare(first: Int, second: Int): Int {
        return when (kind) {
            8 -> compareValues(sizes[first], sizes[second])
            else -> throw IllegalStateException("unknown kind " + kind)
        }
    }
}
