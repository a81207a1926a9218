/*
 * Implements the kf8 annotation interface as an ordinary object, so a kf8 carrying any tag number
 * can be built at runtime; intEncoding is always jf8.DEFAULT.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ProtobufTagImpl implements kf8 {
    public final int tag;

    public ProtobufTagImpl(final int tag) {
        this.tag = tag;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return kf8.class;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final jf8 intEncoding() {
        return jf8.DEFAULT;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof kf8) {
            kf8 otherTag = (kf8)other;
            // Two instances are equal when they share a tag and the other also reports jf8.DEFAULT
            // encoding, so a matching kf8 from elsewhere also compares equal.
            return (this.tag == otherTag.tag() && jf8.DEFAULT.equals(otherTag.intEncoding()));
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the tag and the encoding's hash, each XORed with a fixed constant and then
        // summed, so equal tags always yield equal hashes.
        return (14552422 ^ tag) + (jf8.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + jf8.DEFAULT + ")";
    }
}
