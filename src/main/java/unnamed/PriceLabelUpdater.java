/*
 * Coroutine body that fills a SubscriptionTnFragment's plan tags and, in mode 1, its price labels
 * from a product list. Mode 0 reads the list as three id strings in monthly, yearly, lifetime
 * order; mode 1 scans RevenueCat StoreProduct entries for a one-year period, a one-month period
 * and an in-app product. Both modes set planYearlyTag, planMonthlyTag and planLifetimeTag and
 * default an unset sourceOverride to the yearly id. invoke follows the Kotlin suspend-lambda
 * shape: create a fresh copy bound to the continuation, then run its invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.widget.TextView;

import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PriceLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the id-string path and any other value the StoreProduct path; create carries this
     * choice into each copy.
     */
    public final int mode;
    public final List products;
    public final SubscriptionTnFragment host;

    public PriceLabelUpdater(List list, SubscriptionTnFragment fragment, Continuation continuation2, int mode) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation2);
        this.mode = mode;
        this.products = list;
        this.host = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.mode) {
            case 0: {
                return new PriceLabelUpdater(this.products, this.host, continuation2, 0);
            }
            default: {
                return new PriceLabelUpdater(this.products, this.host, continuation2, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        switch (this.mode) {
            case 0: {
                return ((PriceLabelUpdater) this.create(scope, continuation2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((PriceLabelUpdater) this.create(scope, continuation2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                // The incoming result goes to ResultChecks.throwIfFailure before the fragment is
                // touched.
                ResultChecks.throwIfFailure(result);
                // Positions 0, 1 and 2 are read as monthly, yearly and lifetime ids, so the list
                // needs at least three String entries or get throws IndexOutOfBoundsException.
                String monthlyId = (String) this.products.get(0);
                String yearlyId = (String) this.products.get(1);
                String lifetimeId = (String) this.products.get(2);
                this.host.planYearlyTag = yearlyId;
                this.host.planMonthlyTag = monthlyId;
                this.host.planLifetimeTag = lifetimeId;
                // An existing sourceOverride is kept; only an unset one is replaced by the yearly
                // id, with useDefaultSource marking that it was defaulted.
                if (this.host.sourceOverride == null) {
                    this.host.useDefaultSource = true;
                    this.host.sourceOverride = yearlyId;
                }
                this.host.getString(StringResourceIds.title_subscription_yearly_default_price_p);
                this.host.getString(StringResourceIds.title_subscription_monthly_default_price_p);
                this.host.getString(StringResourceIds.title_subscription_lifetime_default_price_p);
                // Called only after all three tags and the source have been assigned.
                this.host.updateButtonsState();
                return Unit.INSTANCE;
            }
            default: {
                ResultChecks.throwIfFailure(result);
                List list = this.products;

                StoreProduct yearly = null;
                // Takes the first product whose period is ISO 8601 "P1Y"; null products or periods
                // compare as null and are passed over, so yearly stays null if none matches.
                for (Object item : list) {
                    StoreProduct product = (StoreProduct) item;
                    Period period = product != null ? product.getPeriod() : null;
                    String iso8601 = period != null ? period.getIso8601() : null;
                    if (Intrinsics.areEqual(iso8601, "P1Y")) {
                        yearly = product;
                        break;
                    }
                }

                StoreProduct monthly = null;
                // Same scan for a one-month period, "P1M".
                for (Object item : list) {
                    StoreProduct product = (StoreProduct) item;
                    Period period = product != null ? product.getPeriod() : null;
                    String iso8601 = period != null ? period.getIso8601() : null;
                    if (Intrinsics.areEqual(iso8601, "P1M")) {
                        monthly = product;
                        break;
                    }
                }

                StoreProduct lifetime = null;
                // The lifetime plan is the first product of type INAPP, regardless of its period.
                for (Object item : list) {
                    StoreProduct product = (StoreProduct) item;
                    if ((product != null ? product.getType() : null) == ProductType.INAPP) {
                        lifetime = product;
                        break;
                    }
                }

                // Each tag is the found product's id, or null when no product matched.
                this.host.planYearlyTag = yearly != null ? yearly.getId() : null;
                this.host.planMonthlyTag = monthly != null ? monthly.getId() : null;
                this.host.planLifetimeTag = lifetime != null ? lifetime.getId() : null;
                if (this.host.sourceOverride == null) {
                    this.host.useDefaultSource = true;
                    // If no yearly product exists, the override stays null while useDefaultSource
                    // still becomes true.
                    this.host.sourceOverride = yearly != null ? yearly.getId() : null;
                }
                // Prices, labels and the button update happen only when all three plans were
                // found; otherwise only the tags and source change.
                if (monthly != null && lifetime != null && yearly != null) {
                    // Micros are millionths of the currency unit: 29,990,000 micros gives 29.99,
                    // and dividing by 12 gives about 2.499 per month for the yearly plan.
                    float yearlyPerMonth = yearly.getPrice().getAmountMicros() / 1E06F / 12.0F;
                    float lifetimePrice = lifetime.getPrice().getAmountMicros() / 1E06F;
                    float monthlyPrice = monthly.getPrice().getAmountMicros() / 1E06F;
                    float yearlyPrice = yearly.getPrice().getAmountMicros() / 1E06F;
                    // Locale.US fixes how String.format renders the patterns regardless of the
                    // device locale.
                    Locale locale = Locale.US;
                    String yearMonthPattern = this.host.getString(StringResourceIds.title_subscription_tn_year_month_pattern);
                    // The per-month label is the symbol from formatCurrencySymbol joined to the
                    // formatted number, then placed into the pattern.
                    String annualLabel = String.format(locale, yearMonthPattern,
                            SubscriptionTnFragment.formatCurrencySymbol(yearly).concat(PriceNumberFormatter.format(yearlyPerMonth)));
                    String monthlyPattern = this.host.getString(StringResourceIds.title_subscription_tn_year_month_pattern);
                    String monthlyLabel = String.format(locale, monthlyPattern,
                            SubscriptionTnFragment.formatCurrencySymbol(monthly).concat(PriceNumberFormatter.format(monthlyPrice)));
                    // Saving of the yearly plan against twelve monthly payments, in percent.
                    int discount = MathUtils.roundToInt(100.0F - yearlyPrice * 100.0F / (12.0F * monthlyPrice));
                    SubscriptionTnFragment.formatCurrencySymbol(yearly);
                    this.host.getString(StringResourceIds.title_subscription_yearly_price_p, PriceNumberFormatter.format(yearlyPrice));
                    SubscriptionTnFragment.formatCurrencySymbol(monthly);
                    this.host.getString(StringResourceIds.title_subscription_monthly_price_p, PriceNumberFormatter.format(monthlyPrice));
                    SubscriptionTnFragment.formatCurrencySymbol(lifetime);
                    this.host.getString(StringResourceIds.title_subscription_lifetime_price_p, PriceNumberFormatter.format(lifetimePrice));

                    TextView saleView = this.host.binding.yearlySale;
                    String salePattern = this.host.getString(StringResourceIds.title_subscription_tn_sale_pattern);
                    // Worked discount: yearly 29.99 against monthly 4.99 gives 100 - 2999 / 59.88,
                    // about 49.92, rounded to 50, which is passed as text into the sale pattern.
                    saleView.setText(String.format(locale, salePattern, String.valueOf(discount)));

                    // The yearly price view shows the symbol followed by the price resource text,
                    // not the pattern label built above.
                    TextView annualPriceView = this.host.binding.yearlySubscriptionPrice;
                    String annualSymbol = SubscriptionTnFragment.formatCurrencySymbol(yearly);
                    String annualPrice = this.host.getString(StringResourceIds.title_subscription_yearly_price_p, PriceNumberFormatter.format(yearlyPrice));
                    annualPriceView.setText(new StringBuilder(annualSymbol).append(annualPrice).toString());

                    // The per-month figure of the yearly plan goes to its own view.
                    this.host.binding.yearlyMonthSubscriptionPrice.setText(annualLabel);

                    // Monthly and lifetime views are filled the same way as the yearly one.
                    TextView monthlyPriceView = this.host.binding.monthlySubscriptionPrice;
                    String monthlySymbol = SubscriptionTnFragment.formatCurrencySymbol(monthly);
                    String monthlyPriceText = this.host.getString(StringResourceIds.title_subscription_monthly_price_p, PriceNumberFormatter.format(monthlyPrice));
                    monthlyPriceView.setText(new StringBuilder(monthlySymbol).append(monthlyPriceText).toString());

                    this.host.binding.monthlyMonthSubscriptionPrice.setText(monthlyLabel);

                    TextView lifetimePriceView = this.host.binding.lifetimeSubscriptionPrice;
                    String lifetimeSymbol = SubscriptionTnFragment.formatCurrencySymbol(lifetime);
                    String lifetimePriceText = this.host.getString(StringResourceIds.title_subscription_lifetime_price_p, PriceNumberFormatter.format(lifetimePrice));
                    lifetimePriceView.setText(new StringBuilder(lifetimeSymbol).append(lifetimePriceText).toString());

                    // Reached only on this all-found path, after every label has been written.
                    this.host.updateButtonsState();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
