/*
 * Handles RevenueCat results for PurchaseManager2, with kind choosing the case. Kinds 0, 2 and any
 * other value expect CustomerInfo and treat a non-empty set of active entitlements as pro, while
 * kinds 1 and 3 expect PurchasesError and report false. Each case ends by passing the outcome to
 * callback.
 */
package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith

class SubscriptionCallback2(
    val owner: PurchaseManager2,
    val callback: (Boolean) -> Unit,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value of the wrong type for its kind fails the cast with ClassCastException.
        when (kind) {
            0 -> {
                val isPro = !(value as CustomerInfo).entitlements.active.isEmpty()
                owner.initialized = isPro
                callback(isPro)
            }
            1 -> {
                value as PurchasesError
                // The refetch is asynchronous, so "basic" is stored and false reported without
                // waiting for it.
                Purchases.sharedInstance.getCustomerInfoWith(onSuccess = CustomerInfoCallback(15))
                owner.storage.putString("isPro", "basic")
                callback(false)
            }
            2 -> {
                val isPro = !(value as CustomerInfo).entitlements.active.isEmpty()
                owner.initialized = isPro
                if (isPro) {
                    owner.hasActiveEntitlement(value)
                } else {
                    owner.storage.putString("isPro", "basic")
                }
                callback(isPro)
            }
            3 -> {
                value as PurchasesError
                owner.postReadyState(false)
                callback(false)
            }
            else -> {
                // Only this case sets HIDE_WATERMARK and posts a ready state of true.
                if (!(value as CustomerInfo).entitlements.active.isEmpty()) {
                    owner.hasActiveEntitlement(value)
                    owner.postReadyState(true)
                    owner.storage.putBoolean("HIDE_WATERMARK", true)
                    callback(true)
                } else {
                    owner.postReadyState(false)
                    callback(false)
                }
            }
        }
    }
}
