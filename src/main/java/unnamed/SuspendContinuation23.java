/*
 * Continuation holding the suspended state of its owner's processWithParams. invokeSuspend stores
 * the resumed result, sets the sign bit of state and re-enters processWithParams with null
 * arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation23 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String firstKey;
    public String secondKey;
    public int state;
    public ColorPalette pending;

    public Object      result;

    public final RemoteProcessingOperation owner;

    public SuspendContinuation23(RemoteProcessingOperation biometricOperation, kotlin.coroutines.Continuation completion) {
        super(completion);

        this.owner = biometricOperation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        state |= Integer.MIN_VALUE;

        return owner.processWithParams(null, null, null, null, this);

    }
}
