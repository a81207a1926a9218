package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

/**
 * Empty callbacks and defaults chosen by kind. Kind 28 is the callback of the restore PurchaseManager2
 * starts when it is built: it ignores the answer, since its CustomerInfoUpdateListener already
 * follows every customer-info change.
 */
public final class Keyboard implements ReceiveCustomerInfoCallback, FilterFactory {
    public final int kind;

    public Keyboard(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceived(CustomerInfo customerInfo) {
    }

    @Override
    public final void onError(PurchasesError error) {
    }
}
