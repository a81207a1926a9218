/*
 * Saves MediaProcessor.process's locals across suspension. invokeSuspend records the resumed
 * result, marks label, and re-enters process with this same frame.
 */
package unnamed;

public final class SuspendCallback extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String name;
    public StateRef state;
    public Object value;
    public ProgressTracker tracker;
    public float progress;
    public Object result;
    public int label;
    public final MediaProcessor processor;

    public SuspendCallback(MediaProcessor processor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells process that it is resuming this frame rather than starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return processor.process(this);
    }
}
