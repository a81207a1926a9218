/*
 * Builds an owner that collects the given flow on the immediate UI dispatcher, under a fresh child
 * job. If the flow is a StateFlow, its current value is stored in the owner at once. It is set
 * directly when called on the main thread and posted otherwise.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public abstract class StateCollector {


    public static CoroutineLiveDataOwner collectState(ValueFlow flow) {
        kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        emptyContext.getClass();
        // The collecting block, the owner and the scope are tied together in the runner, and the
        // callback also refers back to the owner.
        FlowCollectBlock block = new FlowCollectBlock(flow, null, 1);
        CoroutineLiveDataOwner owner = new CoroutineLiveDataOwner();
        ChildJob job = new ChildJob(null);
        DispatcherBase defaultDispatcher = DefaultDispatchers.DEFAULT;
        UiDispatcher dispatcher = Defaults10.dispatcher.immediate;
        dispatcher.getClass();
        CoroutineContext2 scope = CoroutineScopes.create(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(dispatcher, emptyContext).X(job));
        owner.runner = new CarouselItemViews(owner, block, scope, new DependencyProvider(15, owner));
        if (flow instanceof StateFlow) {
            // Setting directly happens only on the main thread; from any other thread the value is
            // posted, so the owner receives it later.
            if (MainThreadHelper.getInstance().isMainThread()) {
                owner.setValue(((StateFlow) flow).getValue());
            } else {
                owner.postValue(((StateFlow) flow).getValue());
            }
        }
        return owner;
    }
}
