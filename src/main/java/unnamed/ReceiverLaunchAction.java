package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiverLaunchAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        EventFlusher receiver = (EventFlusher) this.receiver;
        CoroutineLauncher2.launch(receiver.getScope(), null, null, new RippleJob(receiver, null, 2), 3);
        return Unit.INSTANCE;
    }

    public ReceiverLaunchAction(int arity, int flags, Class owner, Object receiver, String name, String propName) {
        super(arity, receiver, owner, name, propName, flags);
    }
}
