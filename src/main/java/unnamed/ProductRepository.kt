package unnamed

import androidx.fragment.app.FragmentActivity
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreProduct
import org.json.JSONObject

/**
 * The store's products and their purchase, as the paywall asks for them.
 */
interface ProductRepository {
    suspend fun fetchProducts(): List<StoreProduct>

    /** The purchase's JSON on success, or the store's error. */
    suspend fun purchaseProduct(activity: FragmentActivity, product: StoreProduct): Pair<JSONObject?, PurchasesError?>
}
