/*
 * Takes a content payload and returns a payload as the result.
 */
package unnamed;

public interface ContentReceiver {
    ContentPayload onReceiveContent(final ContentPayload payload);
}
