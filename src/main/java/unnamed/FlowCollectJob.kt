package unnamed

/**
 * Emits the flow into the target, wrapped in a [StateHolderWrapper] when [collector] is 0.
 *
 * @param collector Selects whether the flow is wrapped before it is emitted.
 * @param flow The flow to emit.
 * @param target The destination channel.
 */
suspend fun emitFlow(collector: Int, flow: Flow2, target: EventChannel2) {
    // Only 0 wraps the flow; any other value emits it unchanged.
    when (collector) {
        0 -> target.emit(StateHolderWrapper(flow))
        else -> target.emit(flow)
    }
}
