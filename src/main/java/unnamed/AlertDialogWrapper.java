/*
 * Holds an AlertDialog together with a DialogHost in two final fields, both set once by the
 * constructor.
 */
package unnamed;

import android.app.AlertDialog;

public final class AlertDialogWrapper extends DialogWrapperBase {
    public final AlertDialog dialog;
    public final DialogHost host;

    public AlertDialogWrapper(DialogHost host, AlertDialog dialog) {
        this.dialog = dialog;
        this.host = host;
    }

}
