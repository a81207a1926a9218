/*
 * Dialog button listener that reports a negative answer to a callback and, unless told otherwise,
 * clears the owning fragment's saving state.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final boolean dismissAfter;
    public final RealtimePreviewFragment owner;
    public final Function1 callback;

    public ConfirmClickListener(RealtimePreviewFragment realtimePreviewFragment, Function1 callback, boolean dismissAfter) {
        this.owner = realtimePreviewFragment;
        this.callback = callback;
        this.dismissAfter = dismissAfter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RealtimePreviewFragment.Companion mapper = RealtimePreviewFragment.Companion;
        Boolean result = Boolean.FALSE;
        // The callback always receives false, whichever button or dialog fired; hideSaving is
        // skipped when dismissAfter is true.
        this.callback.invoke(result);
        if (!this.dismissAfter) {
            this.owner.hideSaving();
        }
    }

}
