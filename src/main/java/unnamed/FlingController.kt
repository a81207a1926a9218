/*
 * Drives scrolling along one axis of a timeline. fling runs a worker inside the scroll state's
 * context and returns the velocity left afterwards, scrollBy hands a velocity to the fling handler
 * or runs the step directly, and performFlingStep consumes a delta with nested pre-scroll and
 * post-scroll from the parent node. Offsets and velocities are packed into a Long, with the
 * horizontal component's Float bits in the high 32 bits and the vertical component's in the low 32
 * bits, and the helpers at the bottom read and build these for the configured orientation.
 * reverseDirection flips signs on the way into and out of the scroll scope.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
class FlingController(
    var scrollState: PlayerControl,
    var flingAnimation: FlingHandler?,
    var dragSource: DragSource?,
    var orientation: Orientation4,
    var reverseDirection: Boolean,
    var parentHolder: EditorHub,
    val scrollConfig: TimelineView,
    val scrollHelper: ScrollHelper) {

    val dispatchAction = TaggedLambdaFunction(18, this)
    /**
     * True only while fling runs; the finally block resets it even when the worker throws or is
     * cancelled.
     */
    var isFlinging = false
    val nestedScrollListener = NestedScrollListener(this)
    var stateIndex = 1
    var velocityDecay: ScrollScope = ScrollDefaults.defaultScrollScope

    suspend fun fling(flingVelocity: Long): Duration2 {
        // Passed to the worker as a mutable box; whatever it holds when the worker ends is
        // returned, so a box the worker never writes returns the input velocity.
        val velocity = SerializableLong()
        velocity.value = flingVelocity
        isFlinging = true

        try {
            withDispatcher(InputMode.Default, ContinuationWorker(this, velocity, flingVelocity, null))
        } finally {
            isFlinging = false
        }
        return Duration2(velocity.value)
    }

    fun scrollBy(value: Long, includeDecay: Boolean, block: SuspendLambda): Any? {
        if (includeDecay) {
            val dragSource = this.dragSource
            val defaultSpec = ScrollDefaults.defaultSpec
            // When decay is requested, a DefaultDragSource ends the call at once with Unit.
            if (dragSource is DefaultDragSource) return Unit
        }

        val velocity = Duration2.copy(
            value, 0.0f, 0.0f,
            if (orientation == Orientation4.Horizontal) 1 else 2
        )

        val wrapper = DurationSumContinuation(this, null)

        val flingAnim = flingAnimation
        if (flingAnim != null) {
            // The fling handler is used only when the scroll state can pause or seek; otherwise
            // control falls through to the direct path.
            val canUseFling = scrollState.canPause() || scrollState.canSeek()
            if (canUseFling) {
                val result = flingAnim.fling(velocity, wrapper, block)
                // The suspended marker is passed up so the caller suspends, and any other result
                // is reported as Unit.
                return if (result === CoroutineSingletons.COROUTINE_SUSPENDED) result else Unit
            }
        }

        // Without a fling handler the step runs directly on the caller's continuation.
        val fallback = DurationSumContinuation(this, block)
        fallback.durationValue = velocity
        val result = fallback.invokeSuspend(Unit)
        return if (result === CoroutineSingletons.COROUTINE_SUSPENDED) result else Unit
    }

    fun performFlingStep(
        scroll: ScrollScope,
        velocity: Long,
        dragType: Int
    ): Long {
        val direction = parentHolder.primary as ScrollNode?
        val dragHelper = direction?.parentNode()
        // The parent consumes part of the delta first; with no primary node or no parent,
        // preScroll is 0.
        val preScroll = dragHelper?.preScroll(dragType, velocity) ?: 0L

        val adjustedVelocity = OffsetOps.minus(velocity, preScroll)
        // Projects the rest onto the axis, flips it for reverse direction and lets the scroll
        // scope consume it, then packs the consumed amount and flips it back, so axisVelocity uses
        // the same sign convention as the input.
        val axisVelocity = negateIfReversed(
            toAxisVector(
                scroll.scrollBy(toAxisFloat(negateIfReversed(if (orientation == Orientation4.Horizontal) OffsetOps.projectOnAxis(1, adjustedVelocity) else OffsetOps.projectOnAxis(2, adjustedVelocity))))
            )
        )

        if (scrollConfig.isAttached) {
            val observer = (ModifierNodeUtils.requireOwner(scrollConfig) as ComposeView).getViewTreeObserver()

            // Notifies scroll listeners through the hidden ViewTreeObserver method; failures are ignored.
            try {
                // The reflected method is looked up once and kept in a static cache on ComposeView
                // for later steps.
                var dispatchMethod = ComposeView.cachedDispatchMethod
                if (dispatchMethod == null) {
                    dispatchMethod = observer.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    dispatchMethod.setAccessible(true)
                    ComposeView.cachedDispatchMethod = dispatchMethod
                }
                dispatchMethod.invoke(observer)
            } catch (e: Exception) {
            }
        }

        // The remainder is what neither the parent's pre-scroll nor this scroll consumed; the
        // parent receives it together with the consumed part.
        val remaining = OffsetOps.minus(adjustedVelocity, axisVelocity)
        val postDirection = parentHolder.primary as ScrollNode?
        val dragAfter = postDirection?.parentNode()
        val postScroll = dragAfter?.postScroll(axisVelocity, remaining, dragType) ?: 0L

        // Returns the total consumed, which is the parent's pre-scroll plus this scroll plus the
        // parent's post-scroll.
        return OffsetOps.plus(OffsetOps.plus(preScroll, axisVelocity), postScroll)
    }

    fun applyDirection(value: Float) = if (reverseDirection) value * -1.0f else value

    fun negateIfReversed(value: Long) = if (reverseDirection) OffsetOps.times(-1.0f, value) else value

    suspend fun withDispatcher(
        inputMode: InputMode,
        function: Function2<Any?, Any?, Any?>
    ) {
        // The block is wrapped so that it runs inside the scroll state's context for the given
        // input mode.
        scrollState.runWithContext(inputMode,
            ScrollBlockLambda(this, function, null, 14))
    }

    // Reads the component of the packed offset that lies on the scroll axis.
    fun toAxisFloat(value: Long): Float {
        val axisValue = if (orientation == Orientation4.Horizontal) value shr 32 else value and 0xFFFFFFFF
        return Float.fromBits(axisValue.toInt())
    }

    // Packs the value into the scroll axis half of an offset, the other half being zero.
    fun toAxisVector(value: Float): Long {
        // Both +0.0f and -0.0f compare equal to 0.0f, so either value returns 0L.
        if (value == 0.0f) return 0L
        val intBits = 0.0f.toRawBits().toLong()
        val bits = value.toRawBits().toLong()
        // For example, 1.5f in Vertical orientation puts 1.5f's bits in the low half and zero bits
        // in the high half.
        return if (orientation == Orientation4.Horizontal) (bits shl 32) or (intBits and 0xFFFFFFFF)
        else (intBits shl 32) or (bits and 0xFFFFFFFF)
    }

    /**
     * Treats a delta whose angle from the horizontal is at least pi/4 as vertical and any other
     * delta as horizontal, and returns that component only when it matches the orientation. For
     * example, x=1 and y=2 give atan2 ≈ 1.107, which counts as vertical, so Horizontal orientation
     * returns 0.0f.
     */
    fun resolveAxisValue(value: Long): Float {
        val y = Math.abs(Float.fromBits((value and 0xFFFFFFFF).toInt()))
        val x = Math.abs(Float.fromBits((value shr 32).toInt()))
        val angle = Math.atan2(y.toDouble(), x.toDouble()).toFloat().toDouble()
        return if (angle >= 0.7853981633974483) {
            if (orientation == Orientation4.Vertical) Float.fromBits((value and 0xFFFFFFFF).toInt()) else 0.0f
        } else {
            if (orientation == Orientation4.Horizontal) Float.fromBits((value shr 32).toInt()) else 0.0f
        }
    }
}
