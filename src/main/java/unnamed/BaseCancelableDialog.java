/*
 * Abstract cancel listener whose constructor passes null to its base; subclasses implement
 * onDialogAction.
 */
package unnamed;

import android.content.DialogInterface;

public abstract class BaseCancelableDialog extends BaseHandler implements DialogInterface.OnCancelListener {
    public abstract void onDialogAction(DialogHolder dialog, int i);

    protected BaseCancelableDialog() {
        super(null);
    }
}
