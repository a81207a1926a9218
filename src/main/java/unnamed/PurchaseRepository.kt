/*
 * Wraps the purchases SDK's callback APIs as suspend functions for loading and buying products.
 * fetchProducts requests the configured productIds and suspends until a callback fires.
 * purchaseProduct builds purchase params for the activity and hands its continuation to
 * PurchaseResultCallback. As a CoroutineScope, its context is Dispatchers.IO.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.models.StoreProduct
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class PurchaseRepository(
    private val purchases: Purchases,
    prefs: PrefsStore,
    private val productIds: List<String>
) : ProductRepository, CoroutineScope {

    // The default result handler does nothing with the result.
    val resultHandler: Function2<*, *, *> = { _: Any?, _: Any? -> }

    override suspend fun fetchProducts(): List<StoreProduct> {
        // Each callback resumes with a pair that holds either the products or the error.
        val (storeProducts, error) = suspendCoroutine<Pair<List<StoreProduct>?, PurchasesError?>> { cont ->
            purchases
                .getProducts(
                    productIds,
                    object : GetStoreProductsCallback {
                        override fun onReceived(storeProducts: List<StoreProduct>) {
                            cont.resume(storeProducts to null)
                        }

                        override fun onError(error: PurchasesError) {
                            cont.resume(null to error)
                        }
                    }
                )
        }

        // An error, or a null product list, yields an empty list, and the PurchasesError itself is
        // not returned to the caller.
        return storeProducts ?: emptyList()
    }

    override suspend fun purchaseProduct(
        activity: FragmentActivity,
        product: StoreProduct
    ): Pair<JSONObject?, PurchasesError?> {
        val params = PurchaseParams.Builder(activity, product).build()

        // PurchaseResultCallback receives this repository, the product and the continuation, and
        // the result pair comes back through it.
        return suspendCoroutine { cont ->
            purchases.purchase(params, PurchaseResultCallback(this, product, cont))
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

}
