/*
 * Yields each stored value of a slot index whose states are packed eight bytes to a long. Before
 * every yield it records the slot number in iterator.current, so the consumer knows which slot it
 * received.
 */
package unnamed

internal suspend fun SequenceScope<Any?>.collectBitSet(set: BitSetIndex, iterator: BitSetIterator) {
    val longs: LongArray = set.index.words
    val wordCount: Int = longs.size
    val wordsMinusOne = wordCount - 2

    // A words array with fewer than two entries yields nothing.
    if (wordsMinusOne < 0) {
        return
    }
    for (i in 0..wordsMinusOne) {
        val wordForBits = longs[i]
        // Skips groups whose slots are all empty or deleted
        if (wordForBits.inv() shl 7 and wordForBits and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // The last word scanned contributes only 7 slots, and the collection ends after it.
            val finalByteException = if (i == wordsMinusOne) 7 else 8
            var w = wordForBits
            for (byteIndex in 0 until finalByteException) {
                // A state byte with its top bit clear marks a filled slot; for example, byte 3 of
                // word 2 maps to slot (2 shl 3) + 3 = 19.
                if (w and 255L < 128L) {
                    val slotIndex = (i shl 3) + byteIndex
                    iterator.current = slotIndex
                    val value = set.index.values[slotIndex]
                    yield(value)
                }
                w = w shr 8
            }
            if (finalByteException != 8) {
                return
            }
        }
    }
}
