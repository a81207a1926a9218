/*
 * Forwards a dialog button click to one of three DefaultAlertDialogHelper methods, chosen by the
 * type fixed at construction, and passes along the stored callback, the dialog and the clicked
 * button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.revenuecat.purchases.utils.DefaultAlertDialogHelper;

import kotlin.jvm.functions.Function0;

public final class AlertDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Function0 callback;

    public AlertDialogClickListener(int type, Function0 function0) {
        this.type = type;
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Type 0 goes to b and type 1 goes to c. Any other value, including negative ones, falls
        // back to a.
        switch (this.type) {
            case 0:
                DefaultAlertDialogHelper.b(this.callback, dialogInterface, i);
                return;
            case 1:
                DefaultAlertDialogHelper.c(this.callback, dialogInterface, i);
                return;
            default:
                DefaultAlertDialogHelper.a(this.callback, dialogInterface, i);
                return;
        }
    }
}
