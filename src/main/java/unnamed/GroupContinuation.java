/*
 * Continuation frame for EditorImageStore.loadBitmapWithConfig. On resume it stores the result,
 * sets the sign bit of label and calls the function again with null arguments, passing itself in.
 */
package unnamed;

public final class GroupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final EditorImageStore owner;

    public GroupContinuation(EditorImageStore homeImageUsecase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = homeImageUsecase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, the sign bit tells the called function that this
        // is a resumed call and not a fresh one.
        this.label |= 0x80000000;
        return this.owner.loadBitmapWithConfig(null, null, this);
    }
}
