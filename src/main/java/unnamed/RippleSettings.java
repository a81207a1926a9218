package unnamed;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * The ripple settings a selectable node reads from its composition local (material3's
 * RippleConfiguration, whose constructors Java cannot call). The default leaves the color unset
 * (16L, Color.Unspecified), so the node falls through to the content color.
 */
public final class RippleSettings {
    /** The ripple's fade: 15 ms, linear (material ripple's default tween). */
    public static final TweenSpec DEFAULT_ANIMATION = new TweenSpec(15, 0, EasingKt.getLinearEasing());

    public final long color;

    public RippleSettings() {
        this.color = 16L;
    }
}
