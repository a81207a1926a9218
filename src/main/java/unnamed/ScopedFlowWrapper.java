/*
 * Decorates a Fetcher: collectWith wraps the caller's Function2 in an UpdateTransform before it
 * collects the inner fetcher, and getData passes straight through.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedFlowWrapper implements Fetcher {

    public final Fetcher flow;

    public ScopedFlowWrapper(Fetcher fetcher) {
        this.flow = fetcher;
    }

    @Override
    public final Object collectWith(Function2 function, kotlin.coroutines.Continuation y) {
        UpdateTransform collectSafelyLatest = new UpdateTransform(function, null, 0);
        return this.flow.collectWith(collectSafelyLatest, y);
    }

    @Override
    public final e84 getData() {
        return this.flow.getData();
    }
}
