package unnamed;

import android.app.Activity;

import com.revenuecat.purchases.models.StoreProduct;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/**
 * The purchases service the screens hold (PurchaseManager2): product and offering look-ups and
 * the purchase flow.
 */
public interface EventBus {
    void fetchProducts(PurchaseOptions purchase, Function3 callback);

    void fetchOfferings(PurchaseOptions purchase, Function3 callback);

    void purchase(Activity activity, PurchaseOptions purchase, StoreProduct product, Function5 callback);
}
