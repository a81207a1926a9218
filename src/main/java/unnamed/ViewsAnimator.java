package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Slides a group of views together (ViewAnimations2.showViews/hideViews): shown views come up from
 * offset px below to their place, hidden ones go down by offset px. block runs once, when the
 * slide ends.
 */
public abstract class ViewsAnimator {

    public static void animateViews(View[] views, boolean hide, float offset, Function0 block) {
        ArrayList<Animator> animators = new ArrayList<>();
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, "translationY", hide ? 0f : offset, hide ? offset : 0f));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setDuration(views[0].getResources().getInteger(android.R.integer.config_shortAnimTime));
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                block.invoke();
            }
        });
        animatorSet.start();
    }
}
