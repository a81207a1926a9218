/*
 * Continuation frame for DrawingListener.render. invokeSuspend stores the resumed result, sets the
 * sign bit of label and calls render again with null arguments, 0.0f and this frame.
 */
package unnamed;

public final class SuspendingCall extends SuspendFrame {

    public CallState spilled;
    public Object result;
    public int label;

    public final DrawingListener context;

    public SuspendingCall(DrawingListener listener, SuspendFrame completion) {
        super(completion);
        this.context = listener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.context.render(null, null, 0.0f, this);
    }
}
