/*
 * A DecoderInputBuffer extended with a mutable timestamp field.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class TimedBuffer extends DecoderInputBuffer {
    public long timestamp;

    public TimedBuffer(int n) {
        super(n);
    }
}
