/*
 * Wraps a Byte that sorts and prints as unsigned 0 to 255, while equality and hashing use the raw
 * signed byte.
 */
package unnamed

class UnsignedByte(val value: Byte) : Comparable<UnsignedByte> {

    /**
     * Compares both values as unsigned bytes.
     */
    override fun compareTo(other: UnsignedByte): Int =
        (value.toInt() and 0xFF).compareTo(other.value.toInt() and 0xFF)

    override fun equals(other: Any?): Boolean =
        other is UnsignedByte && value == other.value

    override fun hashCode(): Int = value.hashCode()

    /**
     * Byte -1 prints as 255 and sorts after 127.
     */
    override fun toString(): String = (value.toInt() and 0xFF).toString()

    companion object
}
