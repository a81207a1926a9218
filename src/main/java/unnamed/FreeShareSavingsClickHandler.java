package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click callback of FreeShareSavingsDialogFragment (written from its two callers there). Kind 0 is the close icon and
 * dismisses the dialog. Kind 1 is the dialog's button, the "share for free savings" offer: it shares the app and
 * dismisses, as the same-shaped ShareAppDialog's button does (ShareAppClickAction kind 1).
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
                ShareHelper.shareApp(BitmapUtils.getMediaIndex());
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
