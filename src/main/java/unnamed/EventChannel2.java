/*
 * Broadcasts ServiceProvider values to current collectors through a shared flow with no replay and
 * 16 buffered slots; when the buffer is full the oldest value is dropped, so emitters never
 * suspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventChannel2 {
    public final MutableSharedFlow channel;

    public EventChannel2() {
        this.channel = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    }

    public final Object emit(ServiceProvider value,Continuation continuation) {
        Object result = this.channel.emit(value, continuation);
        // The suspension marker is passed back so the caller suspends; any other result becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void tryEmit(ServiceProvider value) {
        this.channel.tryEmit(value);
    }
}
