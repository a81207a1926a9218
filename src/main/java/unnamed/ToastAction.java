package unnamed;

/** A message to show as a toast (PreviewDeleteCoroutine's delete failure); messageRes is a string id. */
public final class ToastAction extends GalleryPreviewAction {
    public final int messageRes;

    public ToastAction(int messageRes) {
        this.messageRes = messageRes;
    }
}
