package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.functions.Function0;

/**
 * The makeup tool's loading start, posted by StateHandler kind 0 after the layout pass: runs the
 * progress bar from 0 to 100 over 20 s (StateHandler finishes it early when loading ends), shows
 * or hides it, then runs onFinished; as SwitchRunnable does for the other tools' loading states.
 */
public final class LoadingStateRunnable implements Runnable {
    public final MakeupToolHolder holder;
    public final boolean visible;
    public final Function0 onFinished;

    public LoadingStateRunnable(MakeupToolHolder holder, boolean visible, Function0 onFinished) {
        this.holder = holder;
        this.visible = visible;
        this.onFinished = onFinished;
    }

    @Override
    public void run() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.getBinding().progressBarView, "progress", new float[]{0.0f, 100.0f});
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new MakeupProgressListener(holder, 0));
        animator.setDuration(20_000L);
        // Stored so that StateHandler can cancel it when loading ends.
        holder.animator = animator;
        holder.animator.start();
        holder.getBinding().progressBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        onFinished.invoke();
    }
}
