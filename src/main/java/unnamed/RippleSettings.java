package unnamed;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * The ripple's default animation a selectable node uses (the settings it reads from its
 * composition local are RippleConfiguration).
 */
public final class RippleSettings {
    /** The ripple's fade: 15 ms, linear (material ripple's default tween). */
    public static final TweenSpec DEFAULT_ANIMATION = new TweenSpec(15, 0, EasingKt.getLinearEasing());
}
