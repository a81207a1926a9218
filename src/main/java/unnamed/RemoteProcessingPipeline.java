package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * BeautyEditorPresenter's remote mask processing pipeline (ViewActionTask 4 and 5). Written from
 * its callers, which only build it: it keeps what they give it.
 */
public final class RemoteProcessingPipeline {
    public final Context context;
    public final ProcessingStore processingStore;
    public final RemoteTaskRunner taskRunner;
    /** Makes the callback the remote requests report to (BeautyEditorPresenter.newRemoteProcessingCallback). */
    public final Function0 callbackFactory;
    public final Object featureToggles;
    /** 1 for ViewActionTask 4, 0 for ViewActionTask 5. */
    public final int flag;

    public RemoteProcessingPipeline(Context context, ProcessingStore processingStore, RemoteTaskRunner taskRunner,
            Function0 callbackFactory, Object featureToggles, int flag) {
        this.context = context;
        this.processingStore = processingStore;
        this.taskRunner = taskRunner;
        this.callbackFactory = callbackFactory;
        this.featureToggles = featureToggles;
        this.flag = flag;
    }
}
