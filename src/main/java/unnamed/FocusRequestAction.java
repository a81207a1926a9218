/*
 * No-argument callback bound to a subscription dialog; its action id selects what it does. Id 0
 * asks the dialog's purchase manager to restore purchases, with a result handler. Any other id
 * raises the soft keyboard and focuses the details input. Both paths return Unit.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusRequestAction implements Function0 {
    public final int actionId;
    public final SubscriptionMenuDialog fragment;
    public FocusRequestAction(SubscriptionMenuDialog subscriptionMenuDialog, int i) {
        this.actionId = i;
        this.fragment = subscriptionMenuDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        SubscriptionMenuDialog dialog = this.fragment;
        switch (i) {
            case 0:
                PurchaseManager2 purchaseManager = dialog.dispatcher;
                BooleanActionHandler listener = new BooleanActionHandler(dialog, 2);
                purchaseManager.restorePurchases(listener);
                return Unit.INSTANCE;
            default:
                // "input_method" is the input method service name. The getClass call below fails
                // fast with a NullPointerException if the service is missing, and flag 2 is
                // SHOW_FORCED, with no hide flags.
                Object systemService = dialog.requireActivity().getSystemService("input_method");
                systemService.getClass();
                ((InputMethodManager) systemService).toggleSoftInput(2, 0);
                ((TextInputLayout) dialog.binding.details).requestFocus();
                return Unit.INSTANCE;
        }
    }
}
