/*
 * Observes a lifecycle owner and, once one arrives while the fragment shows as a dialog, sets the
 * fragment's view as the dialog's content.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class DialogViewAttacher implements FragmentViewListener {
    public final DialogFragment fragment;
    public DialogViewAttacher(final DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final LifecycleOwner holder = (LifecycleOwner) obj;
        // A null owner is ignored; requireView below throws if the fragment has no view.
        if (holder == null) {
            return;
        }
        final DialogFragment fragment = this.fragment;
        if (fragment.mShowsDialog) {
            final View fragmentView = fragment.requireView();
            // A view that already has a parent goes to Failures.illegalState instead of being set
            // into the dialog; with no dialog, nothing is set.
            if (fragmentView.getParent() != null) {
                Failures.illegalState("DialogFragment can not be attached to a container view");
            } else if (fragment.mDialog != null) {
                if (FragmentManager.isLoggingEnabled(3)) {
                    Objects.toString(fragment.mDialog);
                }
                fragment.mDialog.setContentView(fragmentView);
            }
        }
    }
}
