/*
 * Continuation for a suspend call to BufferCache.process. When resumed, it stores the result,
 * marks label and calls process again, passing itself.
 */
package unnamed;

public final class SuspendContinuation21 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FaceLandmarks2 owner;
    public Object result;
    public int label;
    public final BufferCache host;

    public SuspendContinuation21(BufferCache host, kotlin.coroutines.Continuation da2) {
        super(da2);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so process can tell it apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return host.process(null, null, 0.0f, this);
    }

}
