/*
 * Runnable that calls one of two static BillingWrapper routines on the stored wrapper: mode 0
 * calls f, and every other mode calls a.
 */
package unnamed;

import com.revenuecat.purchases.google.BillingWrapper;

public final class BillingRetryTask implements Runnable {
    public final int mode;
    public final BillingWrapper wrapper;

    public BillingRetryTask(BillingWrapper wrapper, int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BillingWrapper.f(wrapper);
                return;
            default:
                BillingWrapper.a(wrapper);
                return;
        }
    }
}
