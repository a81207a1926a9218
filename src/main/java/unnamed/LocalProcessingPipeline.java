package unnamed;

import android.content.Context;

/**
 * BeautyEditorPresenter's on-device mask processing pipeline (ViewActionTask 6). Written from its
 * caller, which only builds it: it keeps what it is given.
 */
public final class LocalProcessingPipeline {
    public final Context context;
    public final ProcessingStore processingStore;
    public final ModelRepository modelRepository;
    /** The presenter that owns the pipeline. */
    public final Object owner;
    public final int flags;

    public LocalProcessingPipeline(Context context, ProcessingStore processingStore, ModelRepository modelRepository,
            Object owner, int flags) {
        this.context = context;
        this.processingStore = processingStore;
        this.modelRepository = modelRepository;
        this.owner = owner;
        this.flags = flags;
    }
}
