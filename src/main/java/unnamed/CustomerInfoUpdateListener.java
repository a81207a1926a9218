package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;

/**
 * Keeps PurchaseManager2's pro flag (initialized) in step with the customer info RevenueCat
 * pushes: pro exactly when an entitlement is active.
 */
public final class CustomerInfoUpdateListener implements UpdatedCustomerInfoListener {
    public final PurchaseManager2 owner;

    public CustomerInfoUpdateListener(PurchaseManager2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceived(CustomerInfo customerInfo) {
        owner.initialized = !customerInfo.getEntitlements().getActive().isEmpty();
    }
}
