/*
 * Adds f of each accumulated value to a running float sum.
 */
package unnamed

class SumAccumulator(val index: Int, private val f: suspend (Float) -> Float) {
    var sum = 0f

    suspend fun accumulate(value: Float) {
        val result = f(value)
        sum += result
    }
}
