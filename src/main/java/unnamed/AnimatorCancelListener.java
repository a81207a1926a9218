package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

/**
 * Both kinds behave the same way: any load result cancels the animator when one exists, and the
 * method always returns false.
 */
public final class AnimatorCancelListener implements ImageLoadListener {
	
	public final int kind;
	
	public final ValueAnimator animator;
	
	public AnimatorCancelListener(ValueAnimator animator, int kind) {
		this.kind = kind;
		this.animator = animator;
	}
	
	@Override
	public final boolean cancelOnDraw(int dataSource, Object resource, Object model) {
		int kind = this.kind;
		ValueAnimator animator = this.animator;
		switch (kind) {
			case 0: {
				Drawable drawable = (Drawable)resource;
				model.getClass();
				// A data source of 0 throws NullPointerException before the animator is touched.
				if (dataSource == 0) {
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
				if (dataSource == 0) {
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
	public final boolean cancelAnimator(LoadError error, LoadTarget target) {
		int kind = this.kind;
		ValueAnimator animator = this.animator;
		// target must not be null, because getClass throws NullPointerException on a null
		// reference.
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
