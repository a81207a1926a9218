/*
 * Plain mutable holder pairing a key and tag with a positioned-text payload.
 */
package unnamed;

public final class PushPayload {

    public String key;
    public String tag;
    public PositionedText payload;
}
