/*
 * Holds the state of a suspending EventHandler.handle call across suspension. The fields keep the
 * collector, filter name and last result, and label records where the call resumes.
 */
package unnamed;

public final class PageLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ValueCollector flowCollector;
    public String filterName;
    public Object result;
    public int label;

    public final EventHandler handler;

    public PageLoadContinuation(EventHandler eventhandler, kotlin.coroutines.Continuation resumablecontinuation2) {
        super(resumablecontinuation2);
        handler = eventhandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Under the usual Kotlin continuation convention, the sign bit marks a resume coming
        // through invokeSuspend, so handle reuses this object instead of making a new one.
        label |= Integer.MIN_VALUE;
        return handler.handle(null, this);
    }
}
