/*
 * Holds the suspended state of findMaskByName. When resumed, invokeSuspend stores the result and
 * calls back into the repository with this continuation.
 */
package unnamed;

import com.norrebex.gradient.photo.beautification.core.download.MaskDownloadRepository;

public final class DownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String url;
    public Channel2 resultHolder;
    public Object result;
    public int label;
    public final MaskDownloadRepository downloader;

    public DownloadContinuation(MaskDownloadRepository maskDownloadRepository, kotlin.coroutines.Continuation resumableContinuation) {
        super(resumableContinuation);
        this.downloader = maskDownloadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so findMaskByName carries on from the
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.downloader.findMaskByName(null, this);
    }
}
