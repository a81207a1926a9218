package unnamed;

import java.util.List;

public final class ProductConfig implements PurchaseOptions {
    /**
     * The three lists are parallel by index: monthly, annual, lifetime. The lifetime entry has an
     * empty period.
     */
    public final List revenueCatIds = ArrayUtils.listOf(new String[]{"$rc_monthly", "$rc_annual", "$rc_lifetime"});
    public final List periods = ArrayUtils.listOf(new String[]{"P1M", "P1Y", ""});
    public final List productIds = ArrayUtils.listOf(new String[]{"uni.persona.vip.monthly.6", "uni.persona.vip.yearly.36", "uni.persona.vip.lifetime.84"});
}
