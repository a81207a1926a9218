package unnamed;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

/**
 * The on-device mask models BeautyEditorPresenter's local pipeline reads (ViewActionTask 4-6). Written from its callers, which only hold it and pass it on
 * (BeautyEditorPresenter.modelRepository). TaggedWrapper kind 20 builds it from a context, a SharedPrefManager and an
 * ExecutorFactory (which stands nowhere yet, so it is held as Object).
 */
public final class ModelRepository {
    public final Context context;
    public final SharedPrefManager sharedPrefManager;
    public final Object executorFactory;

    public ModelRepository(Context context, SharedPrefManager sharedPrefManager, Object executorFactory) {
        this.context = context;
        this.sharedPrefManager = sharedPrefManager;
        this.executorFactory = executorFactory;
    }
}
