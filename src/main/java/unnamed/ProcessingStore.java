package unnamed;

/**
 * The store of mask results that BeautyEditorPresenter hands to its processing pipelines (ViewActionTask 4-6). Written from its callers, which only hold it and pass it on
 * (BeautyEditorPresenter.processingStore).
 */
public final class ProcessingStore {
}
