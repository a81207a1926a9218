/*
 * Coroutine body that fills a subscription fragment with three plan choices and their price
 * labels, running one of two paths picked by mode. Mode 0 takes three product id strings by
 * position and shows a fixed save label; mode 1 picks products by billing period and, when all
 * three exist, writes computed prices and the saving into the fragment's views. Both paths set the
 * fragment's three variant ids, default its sourceOverride when unset, and end with
 * applyVariantStyles.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.widget.TextView;

import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaywallPriceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: the list holds product ids as strings; otherwise it holds store products
    public final int mode;
    /**
     * Input list for the chosen mode, passed unchanged when create rebuilds the coroutine.
     */
    public final List $callback;
    public final SubscriptionTnVideosFragment2 this$0;

    public PaywallPriceCoroutine(List list, SubscriptionTnVideosFragment2 subscriptionTnVideosFragment2, Continuation continuation, int n) {
        super(2, continuation);
        this.mode = n;
        this.$callback = list;
        this.this$0 = subscriptionTnVideosFragment2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int n = this.mode;
        SubscriptionTnVideosFragment2 subscriptionTnVideosFragment2 = this.this$0;
        List list = this.$callback;
        switch (n) {
            case 0:
                return new PaywallPriceCoroutine(list, subscriptionTnVideosFragment2, continuation, 0);
            default:
                return new PaywallPriceCoroutine(list, subscriptionTnVideosFragment2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        // Starts the body directly with Unit as the first resumed value.
        return ((PaywallPriceCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n = this.mode;
        List list = this.$callback;
        SubscriptionTnVideosFragment2 fragment = this.this$0;
        switch (n) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(object);
                // Needs at least three entries or get throws; element 1 becomes the first variant,
                // element 0 the second and element 2 the third.
                String monthlyId = (String) list.get(0);
                String yearlyId = (String) list.get(1);
                String weeklyId = (String) list.get(2);
                fragment.variantFirst = yearlyId;
                fragment.variantSecond = monthlyId;
                fragment.variantThird = weeklyId;
                // An existing override is kept; otherwise element 1 fills it and useDefaultSource
                // records that it was defaulted here.
                if (fragment.sourceOverride == null) {
                    fragment.useDefaultSource = true;
                    fragment.sourceOverride = yearlyId;
                }
                fragment.getString(StringResourceIds.title_subscription_yearly_default_price_p);
                fragment.getString(StringResourceIds.title_subscription_monthly_default_price_p);
                fragment.getString(StringResourceIds.title_subscription_lifetime_default_price_p);
                TextView saveText = (TextView) fragment.binding.yearlySale;
                String format = fragment.getString(StringResourceIds.tnvideoscrollloadableweekly_save);
                // This path has no prices, so the save label uses the fixed value 42; Locale.US
                // keeps the formatting independent of the device locale.
                saveText.setText(String.format(Locale.US, format, "42"));
                fragment.applyVariantStyles();
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(object);
                StoreProduct yearly = null;
                // Each period (ISO 8601 P1Y, P1M, P1W) gets its own scan taking the first match;
                // null entries and products without a period are passed over, and no match leaves
                // the variable null.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    StoreProduct product = (StoreProduct) iterator.next();
                    Period period = product != null ? product.getPeriod() : null;
                    if (Intrinsics.areEqual(period != null ? period.getIso8601() : null, "P1Y")) {
                        yearly = product;
                        break;
                    }
                }
                StoreProduct monthly = null;
                Iterator iterator1 = list.iterator();
                while (iterator1.hasNext()) {
                    StoreProduct product = (StoreProduct) iterator1.next();
                    Period period = product != null ? product.getPeriod() : null;
                    if (Intrinsics.areEqual(period != null ? period.getIso8601() : null, "P1M")) {
                        monthly = product;
                        break;
                    }
                }
                StoreProduct weekly = null;
                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    StoreProduct product = (StoreProduct) iterator2.next();
                    Period period = product != null ? product.getPeriod() : null;
                    if (Intrinsics.areEqual(period != null ? period.getIso8601() : null, "P1W")) {
                        weekly = product;
                        break;
                    }
                }
                // Variant ids are set even when plans are missing, leaving the matching variant
                // null.
                fragment.variantFirst = yearly != null ? yearly.getId() : null;
                fragment.variantSecond = monthly != null ? monthly.getId() : null;
                fragment.variantThird = weekly != null ? weekly.getId() : null;
                if (fragment.sourceOverride == null) {
                    fragment.useDefaultSource = true;
                    fragment.sourceOverride = yearly != null ? yearly.getId() : null;
                }
                // Price labels are written only when all three plans were found; otherwise the
                // views keep what they showed before.
                if (monthly != null && weekly != null && yearly != null) {
                    // Amounts arrive in micros, so dividing by 1E06 gives the price: 59,990,000
                    // micros is 59.99, about 4.9992 per month.
                    double yearlyPerMonth = yearly.getPrice().getAmountMicros() / 1E06 / 12.0;
                    double weeklyPrice = weekly.getPrice().getAmountMicros() / 1E06;
                    double monthlyPrice = monthly.getPrice().getAmountMicros() / 1E06;
                    double yearlyPrice = yearly.getPrice().getAmountMicros() / 1E06;
                    // Per-month labels join currency symbol, formatted amount and the month
                    // suffix; the yearly one uses the yearly price divided by 12.
                    String yearlyPerMonthText = Strings2.join(SubscriptionTnVideosFragment2.getCurrencySymbol(yearly), PriceNumberFormatter.format(yearlyPerMonth), fragment.getString(StringResourceIds.tn_mo));
                    String monthlyPerMonthText = Strings2.join(SubscriptionTnVideosFragment2.getCurrencySymbol(monthly), PriceNumberFormatter.format(monthlyPrice), fragment.getString(StringResourceIds.tn_mo));
                    String weeklyPrefix = SubscriptionTnVideosFragment2.getCurrencySymbol(weekly);
                    String weeklyAmount = PriceNumberFormatter.format(weeklyPrice);
                    // The week word is lower-cased with Locale.ROOT so it does not vary with the
                    // device locale, giving a label shaped like symbol + amount + "/" + week.
                    String weekUnit = fragment.getString(StringResourceIds.abpurchase_week).toLowerCase(Locale.ROOT);
                    String weeklyPerWeekText = weeklyPrefix + weeklyAmount + "/" + weekUnit;
                    // percentage saved by the yearly plan compared to twelve monthly payments
                    int savePercent = MathUtils.roundToInt(Math.ceil(100.0 - yearlyPrice * 100.0 / (12.0 * monthlyPrice)));
                    SubscriptionTnVideosFragment2.getCurrencySymbol(yearly);
                    fragment.getString(StringResourceIds.title_subscription_yearly_price_p, PriceNumberFormatter.format(yearlyPrice));
                    SubscriptionTnVideosFragment2.getCurrencySymbol(monthly);
                    fragment.getString(StringResourceIds.title_subscription_monthly_price_p, PriceNumberFormatter.format(monthlyPrice));
                    SubscriptionTnVideosFragment2.getCurrencySymbol(weekly);
                    fragment.getString(StringResourceIds.title_subscription_lifetime_price_p, PriceNumberFormatter.format(weeklyPrice));
                    TextView saveText = (TextView) fragment.binding.yearlySale;
                    String format = fragment.getString(StringResourceIds.tnvideoscrollloadableweekly_save);
                    // With yearly 59.99 and monthly 9.99, 5999 / 119.88 ≈ 50.04, so the ceiling of
                    // 49.96 puts 50 in the save label.
                    saveText.setText(String.format(Locale.US, format, String.valueOf(savePercent)));
                    ((TextView) fragment.binding.yearlyPrice).setText(SubscriptionTnVideosFragment2.getCurrencySymbol(yearly) + fragment.getString(StringResourceIds.title_subscription_yearly_price_p, PriceNumberFormatter.format(yearlyPrice)));
                    ((TextView) fragment.binding.yearlyMonthPrice).setText(yearlyPerMonthText);
                    ((TextView) fragment.binding.monthlyPrice).setText(SubscriptionTnVideosFragment2.getCurrencySymbol(monthly) + fragment.getString(StringResourceIds.title_subscription_monthly_price_p, PriceNumberFormatter.format(monthlyPrice)));
                    fragment.binding.monthlyMonthPrice.setText(monthlyPerMonthText);
                    ((TextView) fragment.binding.weeklyPrice).setText(SubscriptionTnVideosFragment2.getCurrencySymbol(weekly) + fragment.getString(StringResourceIds.title_subscription_lifetime_price_p, PriceNumberFormatter.format(weeklyPrice)));
                    ((TextView) fragment.binding.weeklyMainPrice).setText(weeklyPerWeekText);
                    // Styles are applied only after all labels are set, and only on this
                    // all-plans-found path.
                    fragment.applyVariantStyles();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
