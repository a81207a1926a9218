/*
 * Collects a flow through a CollectingFlow built around the Function2 wrapped in TransformLambda
 * and discards emitted values into NoOpCollector; it returns COROUTINE_SUSPENDED when collection
 * suspends, otherwise Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class FlowUtils3 {
    public static final Object collectFlow(FlowSource flow, Function2 lambda, FlowContinuation continuation) {
        int n = TransformDefaults.value;
        TransformLambda transform = new TransformLambda(lambda, null);
        Object result = ChannelBuffering.buffer(new CollectingFlow(transform, flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, -2, OverflowMode.SUSPEND), 0).collect(NoOpCollector.INSTANCE, continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
