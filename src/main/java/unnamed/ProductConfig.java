package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProductConfig implements PurchaseOptions {
    /**
     * The three lists are parallel by index: monthly, annual, lifetime. The lifetime entry has an
     * empty period.
     */
    public final List revenueCatIds = ArrayUtils.listOf(new String[]{"$rc_monthly", "$rc_annual", "$rc_lifetime"});
    public final List periods = ArrayUtils.listOf(new String[]{"P1M", "P1Y", ""});
    public final List productIds = ArrayUtils.listOf(new String[]{"uni.persona.vip.monthly.6", "uni.persona.vip.yearly.36", "uni.persona.vip.lifetime.84"});
    /**
     * The store ids of the one-time products: those whose period is empty. CaptureLambda kind 21
     * fetches them apart from the subscriptions and kind 22 merges both lists.
     */
    public final List lifetimeProductIds = lifetimeIds(productIds, periods);

    private static List lifetimeIds(List ids, List periods) {
        ArrayList result = new ArrayList();
        for (int i = 0; i < ids.size(); i++) {
            if (((String) periods.get(i)).isEmpty()) {
                result.add(ids.get(i));
            }
        }
        return result;
    }
}
