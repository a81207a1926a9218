/*
 * Wraps a source flow with a transform as a channel-based flow operator: create rebuilds the same
 * pairing with new context, capacity and overflow settings, and flowCollect runs the transform
 * inside a fresh coroutine scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class CollectingFlow extends OperatorChannelFlow {
    public final FlowTransform transform;

    public CollectingFlow(FlowTransform transform, FlowSource flow, CoroutineContext coroutineContext, int capacity, OverflowStrategy overflowStrategy) {
        super(capacity, overflowStrategy, flow, coroutineContext);
        this.transform = transform;
    }

    @Override
    public final BaseChannelFlow create(CoroutineContext coroutineContext, int capacity, OverflowStrategy overflowStrategy) {
        return new CollectingFlow(this.transform, this.flow, coroutineContext, capacity, overflowStrategy);
    }

    @Override
    public final Object flowCollect(ValueCollector collector, CoroutineContinuation continuation) {
        Object obj = ScopeBuilders.coroutineScope(new TransformCollectBlock(this, collector, null), continuation);
        // Suspension is passed up unchanged, and any finished result is reported as Unit.
        return obj == SuspendState.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
