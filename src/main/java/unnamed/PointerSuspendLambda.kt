package unnamed

import kotlinx.coroutines.CoroutineScope

class PointerSuspendLambda(
    private val view: TimelineView,
    private val x: Float,
    private val y: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // x goes into the high 32 bits and y into the low 32 bits of one packed offset
        val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        view.offsetState.animateBy(offset)
    }
}
