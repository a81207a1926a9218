/*
 * Holds the suspended state of MaskDownloadRepository.updateMask. invokeSuspend stores the resumed
 * value, sets the top bit of label and calls updateMask again with null as its first argument and
 * this object as the continuation. The fields keep the repository, download state and mask for
 * that re-entry.
 */
package unnamed;

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.beautification.core.download.MaskDownloadRepository;

public final class DownloadMaskContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MaskDownloadRepository repository;
    public Channel2 downloadState;
    public DownloadableMaskModel mask;

    public DownloadMaskContinuation(MaskDownloadRepository repository, kotlin.coroutines.Continuation completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.repository.updateMask(null, this);
    }
}
