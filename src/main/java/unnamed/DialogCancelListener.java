/*
 * Forwards a dialog cancel to the held fragment's onCancel, passing the fragment's stored mDialog
 * instead of the dialog it was given, and does nothing while mDialog is null.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener
        implements DialogInterface.OnCancelListener {
    public final androidx.fragment.app.i fragment;

    public DialogCancelListener(androidx.fragment.app.i fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.fragment.mDialog != null) {
            this.fragment.onCancel(this.fragment.mDialog);
        }
    }
}
