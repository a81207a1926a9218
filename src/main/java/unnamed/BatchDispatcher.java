/*
 * Hands a batch of items to one of three static handlers, chosen by the kind set at construction,
 * with target as the object the batch is meant for.
 */
package unnamed;

import io.appmetrica.analytics.coreutils.internal.buffering.BatchProcessor;
import io.appmetrica.analytics.coreutils.internal.io.BufferedFileWriter;
import io.appmetrica.analytics.impl.Ib;

import java.util.List;

public final class BatchDispatcher implements BatchProcessor {
    public final int kind;
    public final Object target;

    public BatchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void processBatch(List list) {
        // Kind 0 needs a BufferedFileWriter target and 1 needs an Ib, while any other value needs
        // an n3; a mismatched target throws ClassCastException.
        switch (this.kind) {
            case 0:
                BufferedFileWriter.b((BufferedFileWriter) this.target, list);
                return;
            case 1:
                Ib.a((Ib) this.target, list);
                return;
            default:
                io.appmetrica.analytics.impl.n3.a((io.appmetrica.analytics.impl.n3) this.target, list);
        }
    }
}
