/*
 * DecoderException subtype, created with or without a message.
 */
package unnamed;

public final class ProcessingException4 extends DecoderException {
    public ProcessingException4() {
    }

    public ProcessingException4(String message) {
        super(message);
    }
}
