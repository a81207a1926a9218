package unnamed;

/**
 * Content receiver that returns each payload it receives, unchanged.
 */
public final class PassThroughContentReceiver implements ContentReceiver {
    @Override
    public final ContentPayload onReceiveContent(ContentPayload payload) {
        return payload;
    }
}
