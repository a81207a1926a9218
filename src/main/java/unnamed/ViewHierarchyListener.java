/*
 * Requests a fresh dispatch of window insets whenever a child view is added, so that new children
 * get the current insets. The type decides how target is read, and a target of the wrong class for
 * its type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.norrebex.persona.ui.videoonbo.WindowInsetsConstraintLayout;

public final class ViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    // 1: an onboarding fragment, otherwise a WindowInsetsConstraintLayout. (Type 0 was
    // CoordinatorLayout's own hierarchy listener, which the androidx library runs itself.)
    public final int type;
    public final Object target;

    public ViewHierarchyListener(int value, Object target) {
        this.type = value;
        this.target = target;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        int value = this.type;
        Object obj = this.target;

        switch (value) {
            case 1:
                // For type 1 the request goes to the root layout of the fragment's binding, not to
                // the parent whose children changed.
                OnboardingBinding binding = ((OnboardingFragment) obj).binding;
                binding.rootLayout.requestApplyInsets();
                return;

            default:
                ((WindowInsetsConstraintLayout) obj).requestApplyInsets();
                return;
        }
    }

    /**
     * Removals are ignored.
     */
    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
