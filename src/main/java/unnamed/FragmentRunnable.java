/*
 * Runs one of three actions on a share fragment, chosen by the mode fixed at construction. Mode 0
 * and mode 1 launch an ElreLioShareCoroutine in the fragment's lifecycle scope, with 0 or 2 as its
 * last argument. Any other mode fades out the content layout and hands a ShareFragmentAction to
 * that fade.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.share.view.ElreLioShareFragment;

public final class FragmentRunnable implements Runnable {
    public final int mode;
    public final ElreLioShareFragment fragment;

    public FragmentRunnable(ElreLioShareFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ElreLioShareFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                LifecycleScope.of(fragment.getLifecycle()).launch(new ElreLioShareCoroutine(fragment, null, 0));

                return;
            case 1:
                LifecycleScope.of(fragment.getLifecycle()).launch(new ElreLioShareCoroutine(fragment, null, 2));

                return;
            default:
                ShareViewBinding viewBinding = fragment.binding;

                // Works as a null check: it throws NullPointerException here if the fragment has
                // no binding, before any field is read.
                viewBinding.getClass();

                ConstraintLayout viewToAnimate = (ConstraintLayout) viewBinding.contentLayout;

                ViewAnimations.fadeOut(viewToAnimate, 0.0f, 0L, null, new ShareFragmentAction(fragment, 4), 15);
        }
    }
}
