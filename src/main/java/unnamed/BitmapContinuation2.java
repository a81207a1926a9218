/*
 * Coroutine continuation for EditorHub.detectFacesWithFallback. It keeps that suspend call's
 * bitmap, face rect, scale and result across a suspension. When resumed, it stores the result,
 * sets the sign bit of resumeState and calls the same method again with itself as the
 * continuation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Bitmap bitmap;
    public final EditorHub owner;
    public FaceRect source;
    public float scale;
    public Object result;
    public int resumeState;

    public BitmapContinuation2(EditorHub editorHub, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = editorHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.detectFacesWithFallback(null, null, 0.0f, this);
    }
}
