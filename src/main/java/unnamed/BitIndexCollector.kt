/*
 * Sends every value held in a LongBitSet to a ValueCollector: first the extra values in their
 * stored order, then each set bit of the lower word as start + i and each set bit of the upper
 * word as start + 64 + i.
 */
package unnamed

class BitIndexCollector(
    val mitigation: LongBitSet
) {
    suspend operator fun invoke(suppscan: ValueCollector) {
        val upper = mitigation.upperBits
        val start = mitigation.start
        val lower = mitigation.lowerBits
        val extra = mitigation.extraValues
        if (extra != null) {
            for (value in extra) {
                suppscan.emit(value)
            }
        }
        // Lower word holds the values start..start+63
        if (lower != 0L) {
            for (i in 0 until 64) {
                if ((lower and (1L shl i)) != 0L) {
                    suppscan.emit(start + i)
                }
            }
        }
        // Upper word holds the values start+64..start+127
        if (upper == 0L) {
            // An empty upper word ends the scan here; within each word values come out in
            // ascending order, e.g. bits 0 and 3 with start 10 emit 10 then 13.
            return
        }
        for (i in 0 until 64) {
            if (((1L shl i) and upper) != 0L) {
                suppscan.emit(start + i + 64L)
            }
        }
    }
}
