package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiverLaunchAction extends FunctionReference2 implements Function0 {
    @Override
    public final Object invoke() {
        EventFlusher receiver = (EventFlusher) this.receiver;
        CoroutineLauncher2.launch(receiver.scope, null, null, new RippleJob(receiver, null, 2), 3);
        return Unit.INSTANCE;
    }

    public ReceiverLaunchAction(int arity, int flags, Class owner, Object receiver, String name, String propName) {
        super(arity, flags, owner, receiver, name, propName);
    }
}
