package unnamed;

/**
 * Takes a shown preview result and the image id its step was saved under (ElreLioPresenterShowImage hands each
 * applied step on through ElreLioPresenter.resultHandler). Written from that one call; nothing in the tree
 * implements it.
 */
public interface PreviewResultHandler {
    void handleRequest(PreviewShownResult result, String imageId);
}
