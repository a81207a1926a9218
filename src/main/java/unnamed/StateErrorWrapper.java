/*
 * DecoderFailedException built from an IllegalStateException cause and its DecoderInfo.
 */
package unnamed;

public final class StateErrorWrapper extends DecoderFailedException {
    public StateErrorWrapper(IllegalStateException cause, DecoderInfo decoderInfo) {
        super(cause, decoderInfo);
    }
}
