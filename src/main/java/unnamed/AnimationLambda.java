/*
 * Holds every argument of one ViralFragment.animateProgress call so that Compose can rerun that
 * call when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ViralFragment.animateProgress: recomposes it with the same arguments. */
public final class AnimationLambda implements Function2 {
    public final ViralFragment fragment;
    public final float progress;
    public final Modifier outerModifier;
    public final float strokeWidth;
    public final long backgroundColor;
    public final long progressColor;
    public final float startAngle;
    public final int changed;

    public AnimationLambda(ViralFragment fragment, float progress, Modifier outerModifier, float strokeWidth,
            long backgroundColor, long progressColor, float startAngle, int changed) {
        this.fragment = fragment;
        this.progress = progress;
        this.outerModifier = outerModifier;
        this.strokeWidth = strokeWidth;
        this.backgroundColor = backgroundColor;
        this.progressColor = progressColor;
        this.startAngle = startAngle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Replays the call with the stored arguments and the composer Compose supplies. The
        // changed mask has bit 0 ORed in before updateChangedFlags adjusts it; for example, 6
        // becomes 7. Unit.INSTANCE is returned because Function2 must yield an object.
        this.fragment.animateProgress(this.progress, this.outerModifier, this.strokeWidth, this.backgroundColor,
                this.progressColor, this.startAngle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
