package unnamed

import com.revenuecat.purchases.CustomerInfo

/**
 * The success side of a customer info request made only to refresh RevenueCat's cached customer
 * info (kind 15, after a failed pro check): the answer itself is not used.
 */
class CustomerInfoCallback(val kind: Int) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
    }
}
