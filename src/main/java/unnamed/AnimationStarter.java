/*
 * Runnable that swaps one onboarding page for the next on an OnboardingFragment. The outgoing
 * page's image and video get exitAnimation and the incoming page's get enterAnimation, while both
 * pages' backgrounds use the fragment's own exit and enter animations. The force value picks which
 * pair of pages is swapped. Half a second later, a FragmentAction carrying a step number is posted
 * on the outgoing page's image view to continue the flow.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.norrebex.gradient.photo.ui.core.view.MorphImageView;
import com.norrebex.persona.ui.widget.ScalableMutedVideoView;

public final class AnimationStarter implements Runnable {
  /**
   * Selects the transition: 0 goes from step one to step two, 1 from step two to step four, and
   * any other value from step four to step four-A.
   */
  public final int force;
  public final OnboardingFragment target;
  public final Animation exitAnimation;
  public final Animation enterAnimation;

  public AnimationStarter(OnboardingFragment target, Animation exitAnimation, Animation enterAnimation, int force) {
    this.force = force;
    this.target = target;
    this.exitAnimation = exitAnimation;
    this.enterAnimation = enterAnimation;
  }

  // Animates the current page out and the next page in.
  @Override
  public final void run() {
    switch (this.force) {
      case 0: {
        OnboardingStepBinding firstPage = this.target.stepOneViews;
        // getClass() is called only so that a null binding throws NullPointerException here,
        // before any animation has started.
        firstPage.getClass();
        ((MorphImageView) firstPage.image).startAnimation(this.exitAnimation);
        firstPage = this.target.stepOneViews;
        firstPage.getClass();
        ((ScalableMutedVideoView) firstPage.video).startAnimation(this.exitAnimation);
        firstPage = this.target.stepOneViews;
        firstPage.getClass();
        ((View) firstPage.background).startAnimation(this.target.exitAnimation);
        firstPage = this.target.stepOneViews;
        firstPage.getClass();
        ((MorphImageView) firstPage.image).postOnAnimationDelayed(new DispatchRunnable9(16, new FragmentAction(this.target, 3)), 500L);
        MediaItemViewHolder page = this.target.stepTwoViews;
        page.getClass();
        page.image.startAnimation(this.enterAnimation);
        page = this.target.stepTwoViews;
        page.getClass();
        page.video.startAnimation(this.enterAnimation);
        page = this.target.stepTwoViews;
        page.getClass();
        page.background.startAnimation(this.target.enterAnimation);
        break;
      }
      case 1: {
        MediaItemViewHolder page = this.target.stepTwoViews;
        page.getClass();
        page.image.startAnimation(this.exitAnimation);
        page = this.target.stepTwoViews;
        page.getClass();
        page.background.startAnimation(this.target.exitAnimation);
        page = this.target.stepTwoViews;
        page.getClass();
        page.video.startAnimation(this.exitAnimation);
        page = this.target.stepTwoViews;
        page.getClass();
        View photoView = page.image;
        photoView.postOnAnimationDelayed(new DispatchRunnable9(16, new FragmentAction(this.target, 2)), 500L);
        page = this.target.stepFourViews;
        page.getClass();
        page.image.startAnimation(this.enterAnimation);
        page = this.target.stepFourViews;
        page.getClass();
        page.background.startAnimation(this.target.enterAnimation);
        page = this.target.stepFourViews;
        page.getClass();
        page.video.startAnimation(this.enterAnimation);
        break;
      }
      // Reached for every force other than 0 and 1, such as 2 or -1, so all of those run the last
      // transition.
      default: {
        MediaItemViewHolder page = this.target.stepFourViews;
        page.getClass();
        page.image.startAnimation(this.exitAnimation);
        page = this.target.stepFourViews;
        page.getClass();
        page.video.startAnimation(this.exitAnimation);
        page = this.target.stepFourViews;
        page.getClass();
        page.background.startAnimation(this.target.exitAnimation);
        page = this.target.stepFourViews;
        page.getClass();
        View photoView = page.image;
        photoView.postOnAnimationDelayed(new DispatchRunnable9(16, new FragmentAction(this.target, 1)), 500L);
        page = this.target.stepFourAViews;
        page.getClass();
        page.image.startAnimation(this.enterAnimation);
        page = this.target.stepFourAViews;
        page.getClass();
        page.video.startAnimation(this.enterAnimation);
        page = this.target.stepFourAViews;
        page.getClass();
        page.background.startAnimation(this.target.enterAnimation);
      }
    }

  }
}
