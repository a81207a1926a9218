/*
 * Glide RequestListener that cancels the given ValueAnimator once an image load ends, whether it
 * succeeds or fails. Both kind values run the same steps, and both callbacks return false, so
 * Glide still goes on with its own handling of the result for the target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class AnimatorCancelListener implements RequestListener {
	
	public final int kind;
	
	public final ValueAnimator animator;
	
	public AnimatorCancelListener(ValueAnimator animator, int kind) {
		this.kind = kind;
		this.animator = animator;
	}
	
	@Override
	public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
		int kind = this.kind;
		ValueAnimator animator = this.animator;
		switch (kind) {
			case 0: {
				// resource must be a Drawable or the cast throws ClassCastException, and model
				// must be non-null because getClass throws on null.
				Drawable drawable = (Drawable)resource;
				model.getClass();
				// A null data source throws NullPointerException before the animator is touched.
				if (dataSource == null) {
					throw null;
				}
				if (animator != null) {
					animator.cancel();
					return false;
				}
				return false;
			}
			default: {
				Drawable drawable = (Drawable)resource;
				model.getClass();
				if (dataSource == null) {
					throw null;
				}
				if (animator != null) {
					animator.cancel();
					return false;
				}
				return false;
			}
		}
	}
	
	@Override
	public final boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
		int kind = this.kind;
		ValueAnimator animator = this.animator;
		// A null target throws NullPointerException here, before the animator is cancelled.
		target.getClass();
		switch (kind) {
			case 0: {
				if (animator != null) {
					animator.cancel();
					return false;
				}
				return false;
			}
			default: {
				if (animator != null) {
					animator.cancel();
					return false;
				}
				return false;
			}
		}
	}
	
}
