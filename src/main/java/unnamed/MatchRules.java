package unnamed;

import androidx.media3.exoplayer.RendererCapabilities;

/** Track matching: a renderer's format support answer allows a track when it handles it, or exceeds its capabilities where that is allowed. */
public final class MatchRules {
    public static boolean matches(int formatSupport, boolean allowExceedsCapabilities) {
        return RendererCapabilities.isFormatSupported(formatSupport, allowExceedsCapabilities);
    }
}
