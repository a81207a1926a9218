package unnamed

@JvmInline
value class UnsignedInt(val `data`: Int) : Comparable<UnsignedInt> {
    // flipping the sign bit makes signed order match unsigned order
    override operator fun compareTo(other: UnsignedInt): Int =
        (`data` xor Int.MIN_VALUE).compareTo(other.`data` xor Int.MIN_VALUE)

    override fun toString(): String = toUnsignedString(`data`)

    companion object {

        // Masking after widening drops the sign extension, so -1 prints as 4294967295.
        fun toUnsignedString(i: Int): String = i.toLong().and(0xFFFFFFFFL).toString()
    }
}
