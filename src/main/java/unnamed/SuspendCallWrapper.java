/*
 * Continuation for MaskModelLoader.applyMask: on resumption it stores the result, sets the sign
 * bit of suspendLabel and calls applyMask again with null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendCallWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final MaskModelLoader function;
    public int suspendLabel;
    public MaskModelLoader helper;

    public SuspendCallWrapper(MaskModelLoader function, Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.function.applyMask(null, null, this);
    }
}
