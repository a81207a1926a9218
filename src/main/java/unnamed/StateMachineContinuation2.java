/*
 * Continuation frame for SuspendInvoker.run. On resume it stores the result, sets the sign bit of
 * label and calls run again with null and 0, passing itself so run can continue from its saved
 * label.
 */
package unnamed;

public final class StateMachineContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Startable startable;
    public SuspendSubject subject;
    public EventHelper helper;
    public Renderable renderable;
    public int index;
    public Object result;
    public int label;
    public final SuspendInvoker owner;

    public StateMachineContinuation2(SuspendInvoker observableCheckSuspendFunction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = observableCheckSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption. The fields above keep their values between
        // calls because this same frame is passed back.
        this.label |= 0x80000000;
        return this.owner.run(null, 0, this);
    }
}
