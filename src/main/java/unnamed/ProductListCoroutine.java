/*
 * Sorts the store's products into the video paywall's three plan slots, records their ids on the
 * fragment, and fills the price labels only when every slot is filled. create builds a fresh copy
 * bound to a continuation, and invoke starts that copy with Unit. invokeSuspend has no suspension
 * point, so every write to the fragment happens in one pass before updatePlanSelection redraws the
 * choice.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.List;
import java.util.Locale;

/**
 * The video paywall's (SubscriptionTnVideosFragment) plans, run on its lifecycle; the same steps
 * as SubscriptionFragment's SubscriptionPricesCoroutine. Kind 0 (showProducts) and 1
 * (showRestoredProducts) both get StoreProducts: the yearly plan has the period "P1Y", the
 * monthly "P1M", lifetime is the first INAPP product. The yearly plan is the default while
 * nothing is picked; prices are written only when all three products were found.
 */
public final class ProductListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each element is cast to StoreProduct in turn, and null entries are skipped.
     */
    public final List products;
    public final SubscriptionTnVideosFragment view;
    public final int kind;

    public ProductListCoroutine(List products, SubscriptionTnVideosFragment view, Continuation continuation, int kind) {
        super(2, continuation);
        this.products = products;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductListCoroutine(products, view, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProductListCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is thrown here, before any fragment field changes.
        ResultKt.throwOnFailure(result);
        StoreProduct yearly = null;
        StoreProduct monthly = null;
        StoreProduct lifetime = null;
        for (Object element : products) {
            StoreProduct product = (StoreProduct) element;
            if (product == null) {
                continue;
            }
            Period period = product.getPeriod();
            String iso8601 = period != null ? period.getIso8601() : null;
            // The else-if chain puts a product in at most one slot, and the first match for each
            // slot wins. The lifetime slot takes the first INAPP product that matched neither the
            // yearly nor the monthly period.
            if (yearly == null && Intrinsics.areEqual(iso8601, "P1Y")) {
                yearly = product;
            } else if (monthly == null && Intrinsics.areEqual(iso8601, "P1M")) {
                monthly = product;
            } else if (lifetime == null && product.getType() == ProductType.INAPP) {
                lifetime = product;
            }
        }
        // A slot left empty writes a null id, which replaces whatever an earlier run stored.
        view.firstPlanType = yearly != null ? yearly.getId() : null;
        view.secondPlanType = monthly != null ? monthly.getId() : null;
        view.thirdPlanType = lifetime != null ? lifetime.getId() : null;
        // This only happens while nothing is picked: the yearly id becomes the choice and
        // useDefaultSource is set. With no yearly plan the choice stays null, and the next run
        // tries again.
        if (view.sourceOverride == null) {
            view.useDefaultSource = true;
            view.sourceOverride = view.firstPlanType;
        }
        // If any slot is missing, the labels keep their previous text.
        if (yearly != null && monthly != null && lifetime != null) {
            // Whole units, the fraction dropped: 59_990_000 micros gives 59.
            long yearUnits = yearly.getPrice().getAmountMicros() / 1000000L;
            long monthUnits = monthly.getPrice().getAmountMicros() / 1000000L;
            long lifeUnits = lifetime.getPrice().getAmountMicros() / 1000000L;
            // The per-month pattern, filled below with one currency-prefixed amount.
            String pattern = view.getString(StringResourceIds.title_subscription_tn_year_month_pattern);
            // Saving of the yearly plan against twelve monthly payments, in percent.
            int saving = MathUtils.roundToInt(100.0F - yearUnits * 100L / (12.0F * (float) monthUnits));
            SubscriptionTnVideosBinding binding = view.binding;
            // For a yearly price of 59 and a monthly price of 9 whole units: 100 - 5900 / 108 =
            // 45.37, which rounds to 45.
            binding.yearlySale.setText(String.format(Locale.US, view.getString(StringResourceIds.title_subscription_tn_sale_pattern), String.valueOf(saving)));
            binding.yearlySubscriptionPrice.setText(SubscriptionTnVideosFragment.getCurrencySymbol(yearly) + view.getString(StringResourceIds.title_subscription_yearly_price_p, PriceNumberFormatter.format((float) yearUnits)));
            // The yearly plan's per-month share is taken from whole units: 59 / 12 gives 4.916...,
            // shown as 4.92.
            binding.yearlyMonthSubscriptionPrice.setText(String.format(Locale.US, pattern, SubscriptionTnVideosFragment.getCurrencySymbol(yearly) + PriceNumberFormatter.format(yearUnits / 12.0F)));
            binding.monthlySubscriptionPrice.setText(SubscriptionTnVideosFragment.getCurrencySymbol(monthly) + view.getString(StringResourceIds.title_subscription_monthly_price_p, PriceNumberFormatter.format((float) monthUnits)));
            // The monthly plan's per-month line shows its full price.
            binding.monthlyMonthSubscriptionPrice.setText(String.format(Locale.US, pattern, SubscriptionTnVideosFragment.getCurrencySymbol(monthly) + PriceNumberFormatter.format((float) monthUnits)));
            binding.lifetimeSubscriptionPrice.setText(SubscriptionTnVideosFragment.getCurrencySymbol(lifetime) + view.getString(StringResourceIds.title_subscription_lifetime_price_p, PriceNumberFormatter.format((float) lifeUnits)));
        }
        // Runs whether or not the labels were written, so the selected slot is redrawn after every
        // run.
        view.updatePlanSelection();
        return Unit.INSTANCE;
    }
}
