/*
 * Animator listener that shrinks a sibling view's margin from a starting value to zero as a side
 * sheet animation runs. Each step is handed to the behavior's callback, and then a new layout is
 * requested.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.animation.AnimationUtils;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final int startMargin;
  public final View contentView;
  public final ViewGroup.MarginLayoutParams marginParams;
  public final SideSheetBehavior behavior;

  public SideSheetAnimationListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams marginParams, int startMargin, View contentView) {
    this.behavior = behavior;
    this.marginParams = marginParams;
    this.startMargin = startMargin;
    this.contentView = contentView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    int behaviorConstant = SideSheetBehavior.x;
    SideSheetCallback delegate = this.behavior.a;
    float fraction = animator.getAnimatedFraction();
    // Moves the margin from its start value towards zero as the animation runs
    int margin = AnimationUtils.lerp(this.startMargin, 0, fraction);
    // Example: a start margin of 40 at fraction 0.25 gives 30, and fraction 1 gives 0.
    delegate.updateSiblingMargin(this.marginParams, margin);
    // Changing the fields of margin layout params does not remeasure the view by itself, so a
    // layout pass is requested after each step.
    this.contentView.requestLayout();
  }
}
