package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norrebex.persona.ui.videoonbo.WindowInsetsConstraintLayout;

public final class ViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    // 0: target is a CoordinatorLayout, 1: an onboarding fragment, otherwise a WindowInsetsConstraintLayout
    public final int type;
    public final Object target;

    public ViewHierarchyListener(int value, Object obj) {
        this.type = value;
        this.target = obj;
    }

    /**
     * target is cast according to type, so a mismatched pair throws ClassCastException on the
     * first callback.
     */
    @Override
    public final void onChildViewAdded(View parent, View child) {
        int value = this.type;
        Object obj = this.target;

        switch (value) {
            case 0:
                // Forward to the listener in q only when one is set.
                ViewGroup.OnHierarchyChangeListener listener = ((CoordinatorLayout) obj).q;
                if (listener != null) {
                    listener.onChildViewAdded(parent, child);
                }
                return;

            case 1:
                OnboardingBinding binding = ((OnboardingFragment) obj).binding;
                // Ask for insets again so the newly added child gets them applied.
                binding.rootLayout.requestApplyInsets();
                return;

            default:
                ((WindowInsetsConstraintLayout) obj).requestApplyInsets();
                return;
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        int value = this.type;
        Object obj = this.target;
        // Only type 0 reacts to removals; the other types ignore them.
        if (value == 0) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) obj;
            coordinatorLayout.i(2);
            ViewGroup.OnHierarchyChangeListener listener = coordinatorLayout.q;
            if (listener != null) {
                listener.onChildViewRemoved(parent, child);
            }
        }
    }
}
