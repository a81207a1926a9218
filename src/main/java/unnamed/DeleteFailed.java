package unnamed;

/** GalleryPreviewViewModel.delete: the media could not be deleted. */
public final class DeleteFailed extends ConfirmationResult {
    public static final DeleteFailed INSTANCE = new DeleteFailed();
}
