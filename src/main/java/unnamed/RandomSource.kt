package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import kotlin.math.abs
import kotlin.jvm.Throws

/**
 * Source of random [bits][nextBits] from which all other random values are derived.
 */
public abstract class RandomSource {
    /**
     * Returns an [Int] with random bits in the [bitCount] rightmost bits
     * and all other bits zero.
     */
    public abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns a random [Int] value.
     */
    public open fun nextInt(): Int = nextBits(Int.SIZE_BITS)

    /**
     * Returns a random [Int] value from 0 (inclusive) to [until] (exclusive).
     */
    public open fun nextInt(until: Int): Int {
        return nextInt(0, until)
    }

    /**
     * Returns a random [Int] value from [from] (inclusive) to [until] (exclusive).
     */
    public open fun nextInt(from: Int, until: Int): Int {
        // An empty or reversed range is reported and yields 0 instead of a random value.
        if (until <= from) {
            reportInvalidArgument(rangeErrorMessage(from, until))
            return 0
        }
        // This subtraction overflows for ranges wider than Int.MAX_VALUE. n == Int.MIN_VALUE means
        // a width of exactly 2^31, which is still a power of two.
        val n = until - from

        if (n > 0 || n == Int.MIN_VALUE) {
            // Since n is a power of two, we can just pick the required number of bits.
            if ((n and -n) == n) {
                // Example: n = 8 has 28 leading zeros, so 3 bits give 0..7. For n = 2^31, 31 bits
                // give 0..Int.MAX_VALUE.
                return from + nextBits(31 - n.countLeadingZeroBits())
            }

            var rnd: Int
            var value: Int
            do {
                // ushr 1 keeps 31 non-negative bits. The loop check overflows below zero only when
                // rnd falls in the last partial block of n, so those draws are retried and the
                // modulo has no bias.
                rnd = nextInt() ushr 1
                value = rnd % n
            } while (n - 1 + (rnd - value) < 0)
            return from + value
        }

        // A negative n means the range covers more than half of all Ints, so each full draw lands
        // inside with probability above one half.
        while (true) {
            val rnd = nextInt()
            if (rnd in from until until) return rnd
        }
    }

    /**
     * Returns a random [Long] value.
     */
    public open fun nextLong(): Long = (nextInt().toLong() shl 32) + nextInt()

    /**
     * Returns a random [Long] value from [from] (inclusive) to [until] (exclusive).
     */
    public open fun nextLong(from: Long, until: Long): Long {
        if (until <= from) {
            reportInvalidArgument(rangeErrorMessage(from, until))
            return 0L
        }
        val n = until - from

        if (n > 0) {
            var rnd: Long
            var value: Long
            // Fast path for ranges whose size is a power of two
            if ((-n and n) == n) {
                return when {
                    // A power-of-two n with nonzero low bits is at most 2^31. The mask reads the
                    // drawn bits as unsigned.
                    n.toInt() != 0 -> {
                        val nLow: Int = n.toInt()
                        val rndLow: Int = nextBits(31 - nLow.countLeadingZeroBits())
                        from + rndLow.toLong().and(0xFFFFFFFFL)
                    }
                    (n ushr Int.SIZE_BITS).toInt() != 1 -> {
                        val nHigh = (n ushr Int.SIZE_BITS).toInt()
                        val rndHigh = nextBits(31 - nHigh.countLeadingZeroBits())
                        val rndLow = nextInt()
                        from + (rndHigh.toLong() shl Int.SIZE_BITS) + rndLow.toLong().and(0xFFFFFFFFL)
                    }
                    else -> {
                        val rndLow = nextInt()
                        from + rndLow.toLong().and(0xFFFFFFFFL)
                    }
                }

            }

            do {
                // The same rejection rule as the Int version, applied to 63 non-negative bits.
                rnd = nextLong() ushr 1
                value = rnd % n
            } while (n - 1 + (rnd - value) < 0)
            return from + value
        }

        // Reached only when n overflowed, meaning the range is wider than Long.MAX_VALUE.
        while (true) {
            val rnd = nextLong()
            if (rnd in from until until) return rnd
        }
    }

    /**
     * Returns a random [Double] `d` such that `0 <= d < 1`.
     */
    public open fun nextDouble(): Double = ((nextBits(26).toLong() shl 27) + nextBits(27)) / 9.007199254740992E15

    /**
     * Returns a random [Double] from `0.75` (inclusive) to `1.25` (exclusive).
     */
    public open fun nextDoubleCentered(): Double {
        val min = 0.75
        val max = 1.25
        val result = if ((max - min).isInfinite() && abs(min) <= Double.MAX_VALUE && abs(max) <= Double.MAX_VALUE) {
            // the range is wider than Double.MAX_VALUE, so the offset is added in two halves
            val half = nextDouble() * (max / 2 - min / 2)
            min + half + half
        } else {
            min + nextDouble() * (max - min)
        }
        // Rounding can make the result equal max. It is clamped to the next double below max so
        // the upper bound stays exclusive.
        return if (result >= max) Math.nextAfter(max, Double.NEGATIVE_INFINITY) else result
    }

    /**
     * The default random number generator, delegating to [implementation].
     */
    public companion object Default : RandomSource(), Serializable {
        /**
         * Chosen once, when Default is first initialised. A null SDK version takes the same branch
         * as 34 and above.
         */
        internal val implementation: RandomSource = run {
            val sdkVersion = AndroidSdk.version
            if (sdkVersion == null || sdkVersion >= 34) FallbackRandom(0) else RandomProvider()
        }

        /**
         * Every method forwards, so Default never runs the base algorithms itself.
         */
        override fun nextBits(bitCount: Int): Int = implementation.nextBits(bitCount)
        override fun nextDouble(): Double = implementation.nextDouble()
        override fun nextDoubleCentered(): Double = implementation.nextDoubleCentered()
        override fun nextInt(): Int = implementation.nextInt()
        override fun nextInt(until: Int): Int = implementation.nextInt(until)
        override fun nextInt(from: Int, until: Int): Int = implementation.nextInt(from, until)
        override fun nextLong(): Long = implementation.nextLong()
        override fun nextLong(from: Long, until: Long): Long = implementation.nextLong(from, until)

        @Suppress("UNUSED_PARAMETER")
        @Throws(InvalidObjectException::class)
        private fun readObject(stream: ObjectInputStream) {
            // Default is never read directly from a stream. Only the Serialized proxy is accepted.
            throw InvalidObjectException("Deserialization is supported via proxy only")
        }

        @Suppress("UNUSED")
        private fun writeReplace(): Any = Serialized

        /**
         * readResolve returns the Default singleton, so deserializing never creates a second
         * instance.
         */
        private object Serialized : Serializable {
            private const val serialVersionUID: Long = 0L

            @Suppress("UNUSED")
            private fun readResolve(): Any = Default
        }
    }
}
