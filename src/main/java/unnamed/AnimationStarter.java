package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.norrebex.gradient.photo.ui.core.view.MorphImageView;
import com.norrebex.persona.ui.widget.ScalableMutedVideoView;

/**
 * Runs one onboarding page transition on target. force 0 moves from the first to the second page,
 * 1 from the second to the third, and any other value from the third to the fourth.
 */
public final class AnimationStarter implements Runnable {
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
        Builder2 firstPage = this.target.firstPage;
        // getClass() acts as a null check: a missing page throws NullPointerException before its
        // view is touched.
        firstPage.getClass();
        ((MorphImageView) firstPage.imageView).startAnimation(this.exitAnimation);
        firstPage = this.target.firstPage;
        firstPage.getClass();
        ((ScalableMutedVideoView) firstPage.videoView).startAnimation(this.exitAnimation);
        firstPage = this.target.firstPage;
        firstPage.getClass();
        ((View) firstPage.overlayView).startAnimation(this.target.overlayOutAnimation);
        firstPage = this.target.firstPage;
        firstPage.getClass();
        ((MorphImageView) firstPage.imageView).postOnAnimationDelayed(new DispatchRunnable9(16, new FragmentAction(this.target, 3)), 500L);
        MediaItemViewHolder page = this.target.secondPage;
        page.getClass();
        // The incoming page starts its photo, video and overlay animations in the same run.
        page.photoView.startAnimation(this.enterAnimation);
        page = this.target.secondPage;
        page.getClass();
        page.videoView.startAnimation(this.enterAnimation);
        page = this.target.secondPage;
        page.getClass();
        page.overlayView.startAnimation(this.target.overlayInAnimation);
        break;
      }
      case 1: {
        MediaItemViewHolder page = this.target.secondPage;
        page.getClass();
        page.photoView.startAnimation(this.exitAnimation);
        page = this.target.secondPage;
        page.getClass();
        page.overlayView.startAnimation(this.target.overlayOutAnimation);
        page = this.target.secondPage;
        page.getClass();
        page.videoView.startAnimation(this.exitAnimation);
        page = this.target.secondPage;
        page.getClass();
        View photoView = page.photoView;
        photoView.postOnAnimationDelayed(new DispatchRunnable9(16, new FragmentAction(this.target, 2)), 500L);
        page = this.target.thirdPage;
        page.getClass();
        page.photoView.startAnimation(this.enterAnimation);
        page = this.target.thirdPage;
        page.getClass();
        page.overlayView.startAnimation(this.target.overlayInAnimation);
        page = this.target.thirdPage;
        page.getClass();
        page.videoView.startAnimation(this.enterAnimation);
        break;
      }
      // Covers every force other than 0 and 1.
      default: {
        MediaItemViewHolder page = this.target.thirdPage;
        page.getClass();
        page.photoView.startAnimation(this.exitAnimation);
        page = this.target.thirdPage;
        page.getClass();
        page.videoView.startAnimation(this.exitAnimation);
        page = this.target.thirdPage;
        page.getClass();
        page.overlayView.startAnimation(this.target.overlayOutAnimation);
        page = this.target.thirdPage;
        page.getClass();
        View photoView = page.photoView;
        photoView.postOnAnimationDelayed(new DispatchRunnable9(16, new FragmentAction(this.target, 1)), 500L);
        page = this.target.fourthPage;
        page.getClass();
        page.photoView.startAnimation(this.enterAnimation);
        page = this.target.fourthPage;
        page.getClass();
        page.videoView.startAnimation(this.enterAnimation);
        page = this.target.fourthPage;
        page.getClass();
        page.overlayView.startAnimation(this.target.overlayInAnimation);
      }
    }

  }
}
