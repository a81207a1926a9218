/*
 * Keeps InsetsHost in step with window insets, both on direct changes and during inset animations.
 * onApplyInsets saves the latest insets and always updates animatedBounds from getInsets(8), but
 * moves animatedRect and the host only when neither flag is set. onAnimationStart sets both flags,
 * onAnimationStartBounds clears animating, and onProgress applies each frame's insets.
 * onAnimationPrepare clears both flags and, if the animation has a positive duration, applies the
 * saved insets. On API 30, run is posted while animating and does the same unless another callback
 * cleared the flag first. host.consumesInsets decides both the value passed to super and what the
 * callbacks return.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class WindowInsetsHandler extends InsetsCallback implements Runnable, FragmentResultListener, View.OnAttachStateChangeListener {

    public final InsetsHost host;
    /**
     * Null until the first onApplyInsets, and reset after onAnimationPrepare or run has used it.
     */
    public WindowInsetsCompat lastInsets;
    public boolean animating;
    public boolean deferred;

    public WindowInsetsHandler(InsetsHost host) {
        // Passes 1 when the host does not consume insets and 0 when it does; InsetsCallback
        // interprets the value.
        super(!host.consumesInsets ? 1 : 0);
        this.host = host;
    }

    @Override
    public void onAnimationStart(InsetsContext runningAnimation) {
        animating = true;
        deferred = true;
    }

    @Override
    public AnimationBounds onAnimationStartBounds(InsetsContext running, AnimationBounds bounds) {
        animating = false;
        return bounds;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        InsetsHost host = this.host;
        InsetsHost.applyInsets(host, insets);
        return host.consumesInsets ? WindowInsetsCompat.CONSUMED : insets;
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        lastInsets = insets;
        final InsetsHost host = this.host;
        final WindowInsetsImpl impl = insets.impl;
        host.animatedBounds.setBounds(CertValidatorBase.toBounds(impl.getInsets(8)));
        // During an animation the host is left alone; only on API 30 is this handler posted to the
        // view so that run can apply the saved insets later.
        if (animating) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R)
                view.post(this);
        } else if (!deferred) {
            host.animatedRect.setBounds(CertValidatorBase.toBounds(impl.getInsets(8)));
            InsetsHost.applyInsets(host, insets);
        }
        // Consuming hosts stop the insets from reaching child views.
        return host.consumesInsets ? WindowInsetsCompat.CONSUMED : insets;
    }

    @Override
    public void onAnimationPrepare(InsetsContext context) {
        animating = false;
        deferred = false;
        final WindowInsetsCompat insets = lastInsets;
        // With a zero duration or no saved insets nothing is applied, but lastInsets is still
        // cleared below.
        if (context.animation.getDuration() > 0 && insets != null) {
            final InsetsHost host = this.host;
            host.animatedRect.setBounds(CertValidatorBase.toBounds(insets.impl.getInsets(8)));
            host.animatedBounds.setBounds(CertValidatorBase.toBounds(insets.impl.getInsets(8)));
            InsetsHost.applyInsets(host, insets);
        }
        lastInsets = null;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Asks for a new inset pass on attach so onApplyInsets runs with current values.
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    @Override
    public void run() {
        // If a callback cleared animating before this posted run, the run does nothing and keeps
        // lastInsets.
        if (animating) {
            animating = false;
            deferred = false;
            final WindowInsetsCompat insets = lastInsets;
            if (insets != null) {
                final InsetsHost host = this.host;
                host.animatedRect.setBounds(CertValidatorBase.toBounds(insets.impl.getInsets(8)));
                InsetsHost.applyInsets(host, insets);
                lastInsets = null;
            }
        }
    }
}
