/*
 * A continuation frame for RemoteProcessingOperation.processFromUrl. Its public fields keep that
 * method's working values between suspensions, and invokeSuspend re-enters processFromUrl, passing
 * this frame in place of a fresh continuation.
 */
package unnamed;

import android.net.Uri;

public final class ResumableState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int flags;
    public okhttp3.Response resultHolder;
    public ColorPalette sourceRequest;
    public String path;
    public String token;
    public String authority;
    public Uri contentUri;
    public String name;
    public String description;
    public long startTime;
    public final RemoteProcessingOperation owner;

    public ResumableState(RemoteProcessingOperation remoteProcessingOperation, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = remoteProcessingOperation;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.result = suspendResult;
        // The resumed value is stored and the top bit of flags is set before re-entry.
        // processFromUrl receives nulls for its first four arguments, so on this path it must take
        // its state from this frame.
        this.flags |= Integer.MIN_VALUE;
        return owner.processFromUrl(null, null, null, null, this);
    }
}
