/*
 * A Kotlin continuation for owner.uploadPhoto. Its fields hold that function's locals across
 * suspension, and invokeSuspend stores the resumed result and re-enters uploadPhoto with this
 * object.
 */
package unnamed;

import android.net.Uri;

public final class SuspendContinuation24 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String firstArg;
    public Object result;           //result of the inner suspend point
    public ColorPalette flow;
    public final RemoteProcessingOperation owner;
    public Uri uri;
    public String secondArg;
    public int labelBits;        //state machine / control flags

    public SuspendContinuation24(final RemoteProcessingOperation owner, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so uploadPhoto continues from the
        // state saved here.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.uploadPhoto(null, null, null, this);
    }
}
