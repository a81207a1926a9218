/*
 * Coroutine frame for the processor's segment call, holding a state word, a bitmap slot and the
 * latest result. Resuming stores the result, sets the sign bit of state, and calls segment again
 * with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

public final class BitmapSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public int state;
    
    public Bitmap bitmap;
    
    public Object result;
    
    public final SegmentationProcessor owner;
    
    public BitmapSuspendContinuation(
            SegmentationProcessor processor,
            kotlin.coroutines.Continuation cont
    ) {
        super(cont);
        this.owner = processor;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.segment(null, null, this);
    }
    
}
