/*
 * Fills the subscription screen's plan data in one of two modes, picked by caseIndex. Case 0
 * receives plain product ids in the order monthly, yearly, lifetime, stores them on the fragment
 * and refreshes the selected plan. Any other index receives store products, finds the yearly
 * subscription, the monthly subscription and the one-time purchase, stores their ids, and when all
 * three are found writes formatted prices and the yearly saving into the fragment's binding. Both
 * modes default the selected source to the yearly product when none is set, and both finish in one
 * step.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPricesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List productIds;
    public final SubscriptionFragment view;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep this caseIndex and the same list and fragment; any index other than 0
        // behaves as 1.
        switch (this.caseIndex) {
            case 0:
                return new SubscriptionPricesCoroutine(productIds, view, continuation, 0);
            default:
                return new SubscriptionPricesCoroutine(productIds, view, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a bound copy and runs it right away with Unit as the result.
        return ((SubscriptionPricesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Expects at least three ids; a shorter list makes get throw
                // IndexOutOfBoundsException.
                String monthly = (String) productIds.get(0);
                String yearly = (String) productIds.get(1);
                String lifetime = (String) productIds.get(2);
                view.yearlyProductId = yearly;
                view.monthlyProductId = monthly;
                view.lifetimeProductId = lifetime;
                // Only an unset source is replaced, so a choice already made on the fragment
                // survives; useDefaultSource is raised together with the default.
                if (view.sourceOverride == null) {
                    view.useDefaultSource = true;
                    view.sourceOverride = yearly;
                }
                view.getString(StringResourceIds.title_subscription_yearly_default_price_p).getClass();
                view.getString(StringResourceIds.title_subscription_monthly_default_price_p).getClass();
                view.getString(StringResourceIds.title_subscription_lifetime_default_price_p).getClass();
                view.updateSelectedPlanUi();
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                Iterable iterable = (Iterable) productIds;
                Iterator iterator = iterable.iterator();
                Object object;

                // Linear search for the first product whose period is the ISO 8601 one-year
                // duration "P1Y"; null elements and products without a period are skipped, and a
                // miss leaves object null.
                while (true) {
                    if (!iterator.hasNext()) {
                        object = null;
                        break;
                    } else {
                        object = iterator.next();
                        String iso8601 = null;
                        StoreProduct storeProduct = (StoreProduct) object;
                        Period period = storeProduct != null ? storeProduct.getPeriod() : null;
                        if (period != null) {
                            iso8601 = period.getIso8601();
                        }
                        if (Intrinsics.areEqual(iso8601, "P1Y")) {
                            break;
                        }
                    }
                }

                StoreProduct productYear = (StoreProduct) object;
                iterator = iterable.iterator();

                // Same search for the one-month period "P1M".
                while (true) {
                    if (!iterator.hasNext()) {
                        object = null;
                        break;
                    } else {
                        object = iterator.next();
                        String iso8601 = null;
                        StoreProduct storeProduct = (StoreProduct) object;
                        Period period = storeProduct != null ? storeProduct.getPeriod() : null;
                        if (period != null) {
                            iso8601 = period.getIso8601();
                        }
                        if (Intrinsics.areEqual(iso8601, "P1M")) {
                            break;
                        }
                    }
                }

                StoreProduct productMonth = (StoreProduct) object;
                iterator = iterable.iterator();

                // The lifetime product is the first one of type INAPP, a one-time purchase rather
                // than a subscription.
                while (true) {
                    if (!iterator.hasNext()) {
                        object = null;
                        break;
                    } else {
                        object = iterator.next();
                        StoreProduct storeProduct = (StoreProduct) object;
                        if ((storeProduct != null ? storeProduct.getType() : null) == ProductType.INAPP) {
                            break;
                        }
                    }
                }

                StoreProduct productLife = (StoreProduct) object;
                // Each id is null when its product was not found, and the fragment takes those
                // nulls as they are.
                view.yearlyProductId = productYear != null ? productYear.getId() : null;
                view.monthlyProductId = productMonth != null ? productMonth.getId() : null;
                view.lifetimeProductId = productLife != null ? productLife.getId() : null;

                if (view.sourceOverride == null) {
                    view.useDefaultSource = true;
                    view.sourceOverride = productYear != null ? productYear.getId() : null;
                }

                // Prices are shown only when all three products exist; otherwise the text fields
                // keep their previous content and updateSelectedPlanUi is not called.
                if (productMonth != null && productLife != null && productYear != null) {
                    // Micros are divided by 1,000,000 in integer arithmetic before the float
                    // division, so fractions of a unit drop first; e.g. 59,990,000 micros gives
                    // 59, then 59 / 12 = 4.9166 per month.
                    float yearPrice = productYear.getPrice().getAmountMicros() / 1000000L / 12.0F;
                    // Whole-unit prices, truncated the same way; 9,990,000 micros becomes 9.
                    long lifePriceUYN = productLife.getPrice().getAmountMicros() / 1000000L;
                    long monthPriceUYN = productMonth.getPrice().getAmountMicros() / 1000000L;
                    long yearPriceUYN = productYear.getPrice().getAmountMicros() / 1000000L;
                    // Both per-month lines use the same year-month pattern: this one shows the
                    // yearly price spread over 12 months, the next the monthly price, each
                    // prefixed with its product's currency symbol.
                    String linePorYear = String.format(Locale.US, view.getString(StringResourceIds.title_subscription_tn_year_month_pattern), Arrays.copyOf(new Object[]{SubscriptionFragment.getCurrencySymbol(productYear).concat(PriceNumberFormatter.format(yearPrice))}, 1));
                    String lineYear = String.format(Locale.US, view.getString(StringResourceIds.title_subscription_tn_year_month_pattern), Arrays.copyOf(new Object[]{SubscriptionFragment.getCurrencySymbol(productMonth).concat(PriceNumberFormatter.format((float) monthPriceUYN))}, 1));
                    // Saving of the yearly plan against twelve monthly payments, in percent
                    int pricePref = MathUtils.roundToInt(100.0F - yearPriceUYN * 100L / (12.0F * (float) monthPriceUYN));
                    String yearPrice3 = SubscriptionFragment.getCurrencySymbol(productYear) + view.getString(StringResourceIds.title_subscription_yearly_price_p, PriceNumberFormatter.format((float) yearPriceUYN));
                    String monthPrice = SubscriptionFragment.getCurrencySymbol(productMonth) + view.getString(StringResourceIds.title_subscription_monthly_price_p, PriceNumberFormatter.format((float) monthPriceUYN));
                    String lifePrice = SubscriptionFragment.getCurrencySymbol(productLife) + view.getString(StringResourceIds.title_subscription_lifetime_price_p, PriceNumberFormatter.format((float) lifePriceUYN));
                    // getClass fails fast with NullPointerException if binding is null, before
                    // each setText.
                    view.binding.getClass();
                    // The sale text shows pricePref; e.g. yearly 60 and monthly 10 give 6000 / 120
                    // = 50, and 100 - 50 rounds to a 50 percent saving.
                    view.binding.yearlySale.setText(String.format(Locale.US, view.getString(StringResourceIds.title_subscription_tn_sale_pattern), Arrays.copyOf(new Object[]{String.valueOf(pricePref)}, 1)));
                    view.binding.getClass();
                    view.binding.yearlySubscriptionPrice.setText(yearPrice3);
                    view.binding.getClass();
                    view.binding.yearlyMonthSubscriptionPrice.setText(linePorYear);
                    view.binding.getClass();
                    view.binding.monthlySubscriptionPrice.setText(monthPrice);
                    view.binding.getClass();
                    view.binding.monthlyMonthSubscriptionPrice.setText(lineYear);
                    view.binding.getClass();
                    view.binding.lifetimeSubscriptionPrice.setText(lifePrice);
                    // Refresh the selected plan only after every price field is written.
                    view.updateSelectedPlanUi();
                }

                return Unit.INSTANCE;
            }
        }
    }

    public SubscriptionPricesCoroutine(List list, SubscriptionFragment subscriptionFragment, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.productIds = list;
        this.view = subscriptionFragment;
    }

    public final int caseIndex;
}
