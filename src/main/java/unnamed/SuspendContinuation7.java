/*
 * Resumes a suspended EditorHub.scaleBitmap call: invokeSuspend stores the result, sets the sign
 * bit of label, and calls scaleBitmap again with this continuation.
 */
package unnamed;

public final class SuspendContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EditorHub delegate;

    public SuspendContinuation7(EditorHub editorHub, kotlin.coroutines.Continuation continuation) {
        this.delegate = editorHub;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.scaleBitmap(null, this);
    }
}
