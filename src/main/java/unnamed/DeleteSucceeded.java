package unnamed;

/** GalleryPreviewViewModel.delete: the media was deleted. */
public final class DeleteSucceeded extends ConfirmationResult {
    public static final DeleteSucceeded INSTANCE = new DeleteSucceeded();
}
