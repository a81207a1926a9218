/*
 * Kotlin function reference bound to a receiver. Invoking it calls upload on that receiver, which
 * must be an EventFlusher or the cast fails, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiverLaunchAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((EventFlusher) this.receiver).upload();
        return Unit.INSTANCE;
    }

    public ReceiverLaunchAction(int arity, int flags, Class owner, Object receiver, String name, String propName) {
        super(arity, receiver, owner, name, propName, flags);
    }
}
