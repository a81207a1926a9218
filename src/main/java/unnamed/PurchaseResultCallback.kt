package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONObject

/**
 * Resumes PurchaseRepository.purchaseProduct once the store answers: with the transaction's JSON
 * on success, with the error otherwise (a cancel by the user included).
 */
class PurchaseResultCallback(
    private val repository: PurchaseRepository,
    private val product: StoreProduct,
    private val continuation: Continuation<Pair<JSONObject?, PurchasesError?>>
) : PurchaseCallback {

    override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
        continuation.resume(storeTransaction.originalJson to null)
    }

    override fun onError(error: PurchasesError, userCancelled: Boolean) {
        continuation.resume(null to error)
    }
}
