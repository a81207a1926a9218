package unnamed;

import android.media.MediaFormat;

/**
 * Ignores every call to a, for use where a w8b is required but no reaction is wanted.
 */
public final class NoOpMediaListener
implements w8b {
    @Override
    public final void a(long timeUs, long releaseTimeNs, mc4 format, MediaFormat mediaFormat) {
    }
}
