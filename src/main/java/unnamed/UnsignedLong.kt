/*
 * Wraps a Long so it compares and prints as an unsigned 64-bit value. Equality and hashing use the
 * raw bits, which keeps them consistent with the ordering.
 */
package unnamed

class UnsignedLong(@JvmField val rawValue: Long) : Comparable<UnsignedLong> {

    /**
     * Example: raw -1 xor MIN_VALUE is Long.MAX_VALUE, and raw 1 becomes MIN_VALUE + 1, so -1
     * (2^64 - 1 unsigned) sorts above 1.
     */
    override fun compareTo(other: UnsignedLong): Int {
        // Flipping the sign bit makes the signed comparison order values as unsigned
        return (rawValue xor Long.MIN_VALUE).compareTo(other.rawValue xor Long.MIN_VALUE)
    }

    override fun equals(other: Any?): Boolean {
        return other is UnsignedLong && rawValue == other.rawValue
    }

    override fun hashCode(): Int {
        return rawValue.hashCode()
    }

    override fun toString(): String {
        // Raw -1 prints as 18446744073709551615.
        return java.lang.Long.toUnsignedString(rawValue, 10)
    }

    companion object {
        @JvmStatic
        fun rawEquals(first: Long, second: Long): Boolean {
            return first == second
        }
    }

}
