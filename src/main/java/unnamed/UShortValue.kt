/*
 * Wraps a Short but orders and prints it as unsigned, so a raw value of -1 compares above 1 and
 * prints as 65535.
 */
package unnamed

class UShortValue(val value: Short) : Comparable<UShortValue> {

    override fun compareTo(other: UShortValue): Int {
        return value.toUShort().compareTo(other.value.toUShort())
    }

    override fun equals(other: Any?): Boolean {
        if (other !is UShortValue || value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString() = value.toUShort().toString()

    companion object {

    }
}
