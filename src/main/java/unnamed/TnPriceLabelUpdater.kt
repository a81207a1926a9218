package unnamed

import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.StoreProduct
import java.util.Locale
import kotlin.math.roundToInt

/**
 * TnSubscriptionFragment's price step, launched on its lifecycle scope as SubscriptionTnFragment
 * launches PriceLabelUpdater: mode 0 takes the plan ids (monthly, yearly, lifetime), any other mode
 * the store's products (the first P1Y, the first P1M and the first in-app product). Each fills the
 * fragment's plan keys, picks the yearly plan while nothing is chosen, and redraws the highlight;
 * with all three products found the prices, the per-month prices and the yearly saving are shown.
 */
class TnPriceLabelUpdater(
    private val products: List<*>,
    private val host: TnSubscriptionFragment,
    private val mode: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (mode == 0) {
            host.monthlyPlanKey = products[0] as String
            host.yearlyPlanKey = products[1] as String
            host.lifetimePlanKey = products[2] as String
            selectYearlyIfNone()
            host.updatePlanHighlights()
            return Unit
        }
        val all = products.map { it as StoreProduct? }
        val yearly = all.firstOrNull { it?.period?.iso8601 == "P1Y" }
        val monthly = all.firstOrNull { it?.period?.iso8601 == "P1M" }
        val lifetime = all.firstOrNull { it?.type == ProductType.INAPP }
        host.yearlyPlanKey = yearly?.id
        host.monthlyPlanKey = monthly?.id
        host.lifetimePlanKey = lifetime?.id
        selectYearlyIfNone()
        if (yearly != null && monthly != null && lifetime != null) {
            val yearlyPrice = yearly.price.amountMicros / 1E06F
            val monthlyPrice = monthly.price.amountMicros / 1E06F
            val lifetimePrice = lifetime.price.amountMicros / 1E06F
            val perMonth = host.getString(StringResourceIds.title_subscription_tn_year_month_pattern)
            val binding = host.binding
            binding.yearlySale.text = String.format(Locale.US, host.getString(StringResourceIds.title_subscription_tn_sale_pattern),
                (100.0F - yearlyPrice * 100.0F / (12.0F * monthlyPrice)).roundToInt().toString())
            binding.yearlyPrice.text = TnSubscriptionFragment.formatCurrencySymbol(yearly) +
                host.getString(StringResourceIds.title_subscription_yearly_price_p, PriceNumberFormatter.format(yearlyPrice))
            binding.yearlyMonthSubscriptionPrice.text = String.format(Locale.US, perMonth,
                TnSubscriptionFragment.formatCurrencySymbol(yearly) + PriceNumberFormatter.format(yearlyPrice / 12.0F))
            binding.monthlyPrice.text = TnSubscriptionFragment.formatCurrencySymbol(monthly) +
                host.getString(StringResourceIds.title_subscription_monthly_price_p, PriceNumberFormatter.format(monthlyPrice))
            binding.monthlyMonthSubscriptionPrice.text = String.format(Locale.US, perMonth,
                TnSubscriptionFragment.formatCurrencySymbol(monthly) + PriceNumberFormatter.format(monthlyPrice))
            binding.lifetimePrice.text = TnSubscriptionFragment.formatCurrencySymbol(lifetime) +
                host.getString(StringResourceIds.title_subscription_lifetime_price_p, PriceNumberFormatter.format(lifetimePrice))
            host.updatePlanHighlights()
        }
        return Unit
    }

    private fun selectYearlyIfNone() {
        if (host.sourceOverride == null) {
            host.useDefaultSource = true
            host.sourceOverride = host.yearlyPlanKey
        }
    }
}
