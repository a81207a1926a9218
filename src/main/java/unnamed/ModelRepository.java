package unnamed;

/**
 * The on-device mask models BeautyEditorPresenter's local pipeline reads (ViewActionTask 4-6). Written from its callers, which only hold it and pass it on
 * (BeautyEditorPresenter.modelRepository, LocalProcessingPipeline); none of them reads a member of it.
 */
public final class ModelRepository {
}
