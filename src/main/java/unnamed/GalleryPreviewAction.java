package unnamed;

/**
 * One-shot action of the gallery preview screen, posted to GalleryPreviewViewModel.deleteRequest and
 * run once by GalleryPreviewClickHandler kind 8: IntentSenderAction, ShareChooserAction or ToastAction.
 */
public abstract class GalleryPreviewAction {
}
