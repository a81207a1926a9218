/*
 * Holds the suspended state of MaskDownloadRepository.getMasks between resumptions. invokeSuspend
 * stores the resumed result, sets the top bit of label, and calls getMasks again with this object
 * so it can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.norrebex.gradient.photo.beautification.core.download.MaskDownloadRepository;

public final class DownloadContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Channel2 flow;
    public int label;
    public Object result;
    public final MaskDownloadRepository repository;

    public DownloadContinuation2(MaskDownloadRepository cachedProvider, Continuation continuation2) {
        super(continuation2);
        this.repository = cachedProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getMasks(this);
    }
}
