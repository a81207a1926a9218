/*
 * On each animation frame, moves the shared progress to the animator's fraction. It then builds a
 * WindowInsetsState in which the inset types selected by typeMask move from startInsets toward
 * endInsets, while all other types keep their start values. Finally it applies that state to the
 * view with this context as the only running animation. The builder class is chosen by the
 * device's SDK level.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int typeMask;

    public final InsetsContext state;

    public final View view;

    public final WindowInsetsState startInsets;

    public final WindowInsetsState endInsets;

    public InsetsAnimationUpdater(InsetsContext state,
                                  WindowInsetsState startInsets,
                                  WindowInsetsState endInsets,
                                  int typeMask,
                                  View view) {
        this.state = state;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float animFraction = animator.getAnimatedFraction();

        InsetsContext state = this.state;
        InsetsAnimationProgress insets = state.progress;
        // The fraction must be stored first, because the interpolated fraction read on the next
        // line is derived from it.
        insets.setFraction(animFraction);
        float interpolatedFraction = insets.getInterpolatedFraction();

        PathInterpolator showInterpolator = InsetsAnimationSupport.showInterpolator;

        InsetsBuilder interpolator;

        WindowInsetsState startInsets = this.startInsets;
        int sdkInt = Build.VERSION.SDK_INT;

        // The tests run from the highest level down, so each device gets the newest builder it
        // supports. Below level 30 the base InsetsBuilder is used.
        if (sdkInt >= 36) {
            interpolator = new InsetsBuilderApi36(startInsets);
        } else if (sdkInt >= 35) {
            interpolator = new InsetsBuilderApi35(startInsets);
        } else if (sdkInt >= 34) {
            interpolator = new InsetsBuilderApi34(startInsets);
        } else if (sdkInt >= 31) {
            interpolator = new InsetsBuilderApi31(startInsets);
        } else if (sdkInt >= 30) {
            interpolator = new InsetsBuilderApi30(startInsets);
        } else {
            interpolator = new InsetsBuilder(startInsets);
        }

        // i takes the ten single-bit values 1, 2, 4 … 512, and each one is an inset type that is
        // either copied or interpolated.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((typeMask & i) == 0) {
                interpolator.setInsets(i, startInsets.impl.getInsets(i));
            } else {
                InsetsValues start = startInsets.impl.getInsets(i);
                InsetsValues end = this.endInsets.impl.getInsets(i);
                float startFactor = 1.0f - interpolatedFraction;
                // Each amount is (start - end) * (1 - f), rounded by adding 0.5 and casting. For
                // example, start.top 100, end.top 0 and f 0.25 give 75.5, which becomes 75. At f =
                // 1 every amount is 0. Because the cast truncates toward zero, negative
                // differences round differently: -75.3 becomes -74.
                InsetsValues interpolants = WindowInsetsState.subtract(
                        start,
                        (int) (((start.left - end.left) * startFactor) + 0.5),
                        (int) (((start.top - end.top) * startFactor) + 0.5),
                        (int) (((start.right - end.right) * startFactor) + 0.5),
                        (int) (((start.bottom - end.bottom) * startFactor) + 0.5));
                interpolator.setInsets(i, interpolants);
            }
        }

        WindowInsetsState result = interpolator.build();

        // The list holds only this updater's context, so apply sees a single animation.
        List<InsetsContext> runningAnimations = Collections.singletonList(state);

        InsetsAnimationSupport.apply(this.view, result, runningAnimations);
    }
}
