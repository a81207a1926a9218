package unnamed

class DurationSumContinuation(
    val controller: FlingController
) : suspend (FlingVelocity) -> FlingVelocity {

    // Lets the parent consume part of the velocity first, flings with the rest and offers
    // what is left to the parent afterwards; returns the velocity consumed overall.
    override suspend fun invoke(available: FlingVelocity): FlingVelocity {
        val preConsumed = controller.dispatcher.dispatchPreFling(available)
        val remaining = available - preConsumed
        val left = controller.performFling(remaining)
        val postConsumed = controller.dispatcher.dispatchPostFling(remaining - left, left)
        // With available 100, preConsumed 20, left 30 and postConsumed 10, this returns 100 - (30
        // - 10) = 80 consumed.
        return available - (left - postConsumed)
    }
}
