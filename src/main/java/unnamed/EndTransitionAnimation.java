/*
 * Wraps one animation and holds back ViewGroup.endViewTransition for the child until that
 * animation is done. Each drawn frame sets pending. When the inner animation ends, run is
 * scheduled before the next draw, and run reposts itself for as long as frames keep arriving.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class EndTransitionAnimation extends AnimationSet implements Runnable {
    public final View child;
    /**
     * Set by every getTransformation call and cleared by run, so run can tell whether a frame was
     * drawn since its last post.
     */
    public boolean pending;
    public final ViewGroup parent;
    public boolean viewTransitionEnded;
    public boolean animationEnded;

    public EndTransitionAnimation(Animation animation, ViewGroup parent, View child) {
        super(false);
        this.pending = true;
        this.parent = parent;
        this.child = child;
        this.addAnimation(animation);
        parent.post(this);
    }

    @Override
    public boolean getTransformation(long time, Transformation transformation, float scale) {
        this.pending = true;
        if(this.animationEnded) {
            // Keeps returning true, so drawing continues, until run has ended the view transition.
            return !this.viewTransitionEnded;
        }

        if(!super.getTransformation(time, transformation, scale)) {
            this.animationEnded = true;
            DrawOnceListener.runOnPreDraw(this.parent, this);
        }

        return true;
    }

    @Override
    public boolean getTransformation(long time, Transformation transformation) {
        this.pending = true;
        if(this.animationEnded) {
            return !this.viewTransitionEnded;
        }

        if(!super.getTransformation(time, transformation)) {
            this.animationEnded = true;
            DrawOnceListener.runOnPreDraw(this.parent, this);
        }

        return true;
    }

    @Override
    public void run() {
        // If no frame was drawn since the last post, the transition ends even though the animation
        // has not finished, so a child that stops being drawn is still released.
        if(!this.animationEnded && this.pending) {
            this.pending = false;
            this.parent.post(this);
        }
        else {
            this.parent.endViewTransition(this.child);
            this.viewTransitionEnded = true;
        }
    }
}
