package unnamed;

/**
 * Outcome of a media change that may need the user's confirmation (GalleryPreviewViewModel.delete):
 * NeedsSystemConfirmation carries the system request to show.
 */
public abstract class ConfirmationResult {
}
