/*
 * Continuation state for the suspending BeautyToolViewModel.processAndReport. It holds the value
 * delivered on resume and the state-machine label. On resume it calls processAndReport again with
 * itself, so execution continues from the saved label.
 */
package unnamed;

public final class SuspendLambdaState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BeautyToolViewModel owner;

    public SuspendLambdaState(BeautyToolViewModel beautyToolViewModel, kotlin.coroutines.Continuation continuationImpl2) {
        super(continuationImpl2);
        this.owner = beautyToolViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value or failure for processAndReport to read back when it continues.
        this.result = obj;
        // Flag that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processAndReport(this);
    }
}
