package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class EventChannel2 {
    public final SerialDispatcher channel;

    public EventChannel2() {
        this.channel = SharedFlowFactory.create(0, 16, 1);
    }

    public final Object emit(ServiceProvider value,Continuation continuation) {
        Object result = this.channel.emit(value, continuation);
        return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void tryEmit(ServiceProvider value) {
        this.channel.tryEmit(value);
    }
}
