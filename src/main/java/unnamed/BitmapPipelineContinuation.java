/*
 * Keeps the suspended state of the coroutine-based `ChangeTracker.track` between resumptions: two
 * bitmaps and two lists held across suspension points, the last resumed value, and the
 * state-machine label.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class BitmapPipelineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Bitmap L$0;
    public Bitmap L$1;
    public List L$2;
    public List L$3;
    public Object result;
    public int label;

    public final ChangeTracker changeTracker;

    public BitmapPipelineContinuation(ChangeTracker changeTracker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.changeTracker = changeTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so `track` reuses this object instead
        // of creating a new continuation; the null argument is not read on that path.
        this.label |= Integer.MIN_VALUE;
        return changeTracker.track(null, this);
    }
}
