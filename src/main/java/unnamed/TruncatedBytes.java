/*
 * Hands CertificateData only the first 25 bytes, zero-padded if data is shorter, while
 * getCertificateBytes returns the full array as passed.
 */
package unnamed;

import java.util.Arrays;

public final class TruncatedBytes extends CertificateData {

    public final byte[] data;

    public TruncatedBytes(byte[] data) {
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    @Override
    public final byte[] getCertificateBytes() {
        return this.data;
    }

}
