/*
 * Function1 meant to be called with a view, whose body acts on the MorphImageView held since
 * construction. The mode 0 branch and the default branch run the same steps, so mode does not
 * change the outcome. When the passed view is not attached, nothing happens; either way Unit is
 * returned.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.norrebex.gradient.photo.ui.core.view.MorphImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Once the given view is attached to a window, sets the drawable on the first
// image of the MorphImageView and copies the second image's scale type to it.
public final class MorphImageViewAttachAction implements Function1 {
    public final int mode;
    public final Drawable drawable;
    /**
     * Its img1 and img2 must be set before invoke runs with an attached view, or an
     * uninitialized-property error names the missing image.
     */
    public final MorphImageView morphView;

    public MorphImageViewAttachAction(MorphImageView morphView, Drawable drawable, int mode) {
        this.mode = mode;
        this.morphView = morphView;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object input) {
        switch (mode) {
            case 0: {
                ImageView img1 = morphView.img1;
                // input must be a View; a null input throws at the getClass check.
                View view = (View) input;
                int i = MorphImageView.DEFAULT_DURATION;
                view.getClass();
                // Attachment of the passed view, not of img1, decides whether the drawable is
                // applied.
                if (view.isAttachedToWindow()) {
                    if (img1 == null) {
                        Objects2.throwUninitializedPropertyAccessException("img1");
                        throw null;
                    }
                    // The drawable is set first, then img1 takes img2's current scale type so both
                    // images scale alike. Example: img2 using CENTER_CROP makes img1 use
                    // CENTER_CROP too.
                    img1.setImageDrawable(drawable);
                    if (img1 == null) {
                        Objects2.throwUninitializedPropertyAccessException("img1");
                        throw null;
                    }
                    ImageView img2 = morphView.img2;
                    if (img2 == null) {
                        Objects2.throwUninitializedPropertyAccessException("img2");
                        throw null;
                    }
                    img1.setScaleType(img2.getScaleType());
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 0.
            default: {
                ImageView img1 = morphView.img1;
                View view = (View) input;
                int i2 = MorphImageView.DEFAULT_DURATION;
                view.getClass();
                if (view.isAttachedToWindow()) {
                    if (img1 == null) {
                        Objects2.throwUninitializedPropertyAccessException("img1");
                        throw null;
                    }
                    img1.setImageDrawable(drawable);
                    if (img1 == null) {
                        Objects2.throwUninitializedPropertyAccessException("img1");
                        throw null;
                    }
                    ImageView img22 = morphView.img2;
                    if (img22 == null) {
                        Objects2.throwUninitializedPropertyAccessException("img2");
                        throw null;
                    }
                    img1.setScaleType(img22.getScaleType());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
