/*
 * One-shot writer that forwards one boolean or string to an encoder for a field, casting the
 * encoder to one of five writer types chosen by caseIndex. hasValue is shared by both methods, so
 * any second write throws EncodingException. fieldDescriptor and flag are public fields, not set
 * by the constructor, and are passed with every write; each write returns this.
 */
package unnamed;

import java.io.IOException;

public final class ValueEncoderContext implements ChainedWriter {
    public FieldDescriptor fieldDescriptor;
    public final Holder2 encoder;
    /**
     * Nothing here resets this flag, so a context accepts one value in its lifetime.
     */
    public boolean hasValue = false;
    public boolean flag = false;
    /**
     * 0 selects ProtobufEncoder, 1 FieldWriter, 2 StreamEncoder, 3 MessageEncoder and any other
     * value RecordEncoder; encoder must match or the cast throws ClassCastException.
     */
    public final int caseIndex;

    public ValueEncoderContext(Holder2 encoder, int i) {
        this.caseIndex = i;
        this.encoder = encoder;
    }

    @Override
    public final ChainedWriter writeBoolean(boolean value) throws IOException {
        // Each branch tests hasValue before setting it, so a rejected second write leaves the
        // first value as written.
        switch (caseIndex) {
            case 0:
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                // hasValue is set before the encoder call, so if that call throws the context
                // still counts as used.
                this.hasValue = true;
                ((ProtobufEncoder) encoder).writeInt(fieldDescriptor, value ? 1 : 0, flag);
                return this;
            case 1:
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.hasValue = true;
                ((FieldWriter) encoder).writeInt(fieldDescriptor, value ? 1 : 0, flag);
                return this;
            case 2:
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.hasValue = true;
                ((StreamEncoder) encoder).writeInt(fieldDescriptor, value ? 1 : 0, flag);
                return this;
            case 3:
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.hasValue = true;
                ((MessageEncoder) encoder).writeInt(fieldDescriptor, value ? 1 : 0, flag);
                return this;
            default:
                // Covers every index outside 0 to 3.
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.hasValue = true;
                ((RecordEncoder) encoder).writeInt(fieldDescriptor, value ? 1 : 0, flag);
                return this;
        }
    }

    @Override
    public final ChainedWriter writeString(String str) throws IOException {
        // Same dispatch and one-value rule as writeBoolean, passing the string unchanged to the
        // encoder's writeString.
        switch (caseIndex) {
            case 0:
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.hasValue = true;
                ((ProtobufEncoder) encoder).writeString(fieldDescriptor, str, flag);
                return this;
            case 1:
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.hasValue = true;
                ((FieldWriter) encoder).writeString(fieldDescriptor, str, flag);
                return this;
            case 2:
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.hasValue = true;
                ((StreamEncoder) encoder).writeString(fieldDescriptor, str, flag);
                return this;
            case 3:
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.hasValue = true;
                ((MessageEncoder) encoder).writeString(fieldDescriptor, str, flag);
                return this;
            default:
                if (this.hasValue) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.hasValue = true;
                ((RecordEncoder) encoder).writeString(fieldDescriptor, str, flag);
                return this;
        }
    }
}
