/*
 * Exposes one float value from one of two targets, chosen by a mode fixed at construction: mode 0
 * drives a LevelIndicatorDrawable's indicator end fraction, and any other mode goes through
 * MaterialButton's static a and b. For the drawable, reads and writes use a factor of 10000 on the
 * fraction. When the drawable's spec is active, each write also fades the indicator in or out,
 * depending on whether the level lies in the spec's range. A target of the wrong class for the
 * mode throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.animation.AnimationUtils;

public final class ButtonPropertyAdapter extends FloatProperty {

    /**
     * Picks the target class: 0 means LevelIndicatorDrawable and every other value means
     * MaterialButton.
     */
    public final int mode;

    public ButtonPropertyAdapter(final int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final float getFloatValue(final Object obj) {
        final float result;
        final MaterialButton button;
        switch (this.mode) {
            case 0 -> {
                // Scales the fraction up, so an endFraction of 0.25 reads as 2500; this undoes the
                // division in setFloatValue.
                result = ((LevelIndicatorDrawable) obj).indicator.endFraction * 10000f;
            }
            default -> {
                button = (MaterialButton) obj;
                result = MaterialButton.a(button);
            }
        }
        return result;
    }

    @Override
    public final void setFloatValue(final Object object, final float value) {
        final MaterialButton button;
        switch (this.mode) {
            case 0 -> {
                final LevelIndicatorDrawable drawable = (LevelIndicatorDrawable) object;
                final float clampedLevel = value;
                // Stores the value as a fraction, so a value of 2500 gives an endFraction of 0.25.
                drawable.indicator.endFraction = clampedLevel / 10000f;
                drawable.invalidateSelf();
                // Truncated toward zero for the range test, so 2500.9 counts as level 2500.
                final int level = (int) value;
                final SpecProvider spec = drawable.spec;
                // While the spec is inactive, only the end fraction changes and visibility is left
                // alone.
                if (spec.isActive(true)) {
                    final Context context = drawable.context;
                    // Built on the first active write and reused after that; it runs from 0 to 1
                    // over 500 ms, and a null interpolator gives the animator linear timing.
                    if (drawable.visibilityAnimator == null) {
                        drawable.showInterpolator = InterpolatorResolver.resolve(context, ThemeAttrs.motionEasingStandardInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
                        drawable.hideInterpolator = InterpolatorResolver.resolve(context, ThemeAttrs.motionEasingEmphasizedAccelerateInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
                        drawable.visibilityAnimator = new ValueAnimator();
                        drawable.visibilityAnimator.setDuration(500L);
                        drawable.visibilityAnimator.setFloatValues(0f, 1f);
                        drawable.visibilityAnimator.setInterpolator(null);
                        drawable.visibilityAnimator.addUpdateListener(new ValueUpdateListener(2, drawable));
                    }
                    // 1 while the level lies inside the spec's range, 0 otherwise
                    float targetVisibility = level >= spec.rangeStart * 10000.0F && level <= (spec.rangeEnd * 10000.0F) ? 1.0F : 0.0F;
                    float currentVisibility = drawable.targetVisibility;
                    // Only a change of target starts an animation. With rangeStart 0.1, rangeEnd
                    // 0.9 and level 500, the target is 0 because 500 < 1000, so a visible
                    // indicator starts to hide.
                    if (targetVisibility != currentVisibility) {
                        // Stops a half-done transition before the other direction runs.
                        if (drawable.visibilityAnimator.isRunning()) {
                            drawable.visibilityAnimator.cancel();
                        }

                        drawable.targetVisibility = targetVisibility;
                        // Showing plays the animator forward and hiding reverses it; the matching
                        // interpolator is stored on the drawable before either call.
                        if (targetVisibility == 1.0F) {
                            drawable.activeInterpolator = drawable.showInterpolator;
                            drawable.visibilityAnimator.start();
                        } else {
                            drawable.activeInterpolator = drawable.hideInterpolator;
                            drawable.visibilityAnimator.reverse();
                        }
                    } else if (!drawable.visibilityAnimator.isRunning()) {
                        drawable.indicator.visibility = targetVisibility;
                        drawable.invalidateSelf();
                    }
                }
            }
            default -> {
                button = (MaterialButton) object;
                MaterialButton.b(button, value);
            }
        }
    }
}
