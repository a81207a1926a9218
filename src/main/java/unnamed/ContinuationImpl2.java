/*
 * Coroutine state for ThumbnailLoader.load: invokeSuspend stores the resumed value and calls load
 * again with this object.
 */
package unnamed;

public final class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BitmapDuoBlendOperation collector;
    public int labelBits;
    public final ThumbnailLoader owner;
    public Object result;

    public ContinuationImpl2(ThumbnailLoader thumbnailLoader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = thumbnailLoader;
    }

    @Override // unnamed.kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets load recognise a resumption rather than a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
