/*
 * Continuation that stores processImage's saved locals and state label between suspensions, and
 * re-enters processImage when it is resumed.
 */
package unnamed;

public final class ResumableLoad extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String firstName;
    public String secondName;
    public ColorPalette request;
    public Object result;
    public int label;
    public final RemoteProcessingOperation host;

    public ResumableLoad(RemoteProcessingOperation host, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, following Kotlin's
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return host.processImage(null, null, null, null, this);
    }
}
