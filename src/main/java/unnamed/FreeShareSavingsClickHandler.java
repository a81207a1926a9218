package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click callback of FreeShareSavingsDialogFragment (written from its two callers there). Kind 0 is the close icon and
 * dismisses the dialog. Kind 1 is the dialog's button; no caller or sibling dialog shows what it does, so it is not
 * written.
 */
public final class FreeShareSavingsClickHandler implements Function1 {
    public final FreeShareSavingsDialogFragment dialog;
    public final int kind;

    public FreeShareSavingsClickHandler(FreeShareSavingsDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind + " is not written");
        }
    }
}
