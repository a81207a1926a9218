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
 * The paywall overlay's (SubscriptionView) price setup, run when its lifecycle is created; the
 * fragments' form is SubscriptionPricesCoroutine. Kind 0 gets the configured product ids (monthly,
 * yearly, lifetime), kind 1 the store's products: the yearly plan has the period "P1Y", the
 * monthly "P1M", lifetime is the first INAPP product. Prices are written only when all three
 * products were found; the picked plan (currentSku, set when the packages load) is then redrawn.
 */
public final class SetupPricesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List products;
    public final SubscriptionView view;
    public final int kind;

    public SetupPricesContinuation(List products, SubscriptionView view, Continuation continuation, int kind) {
        super(2, continuation);
        this.products = products;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetupPricesContinuation(products, view, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetupPricesContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 0) {
            // Fewer than three ids throws IndexOutOfBoundsException.
            view.monthlySKU = (String) products.get(0);
            view.yearlySKU = (String) products.get(1);
            view.lifetimeSKU = (String) products.get(2);
        } else {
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
                if (yearly == null && Intrinsics.areEqual(iso8601, "P1Y")) {
                    yearly = product;
                } else if (monthly == null && Intrinsics.areEqual(iso8601, "P1M")) {
                    monthly = product;
                } else if (lifetime == null && product.getType() == ProductType.INAPP) {
                    lifetime = product;
                }
            }
            view.yearlySKU = yearly != null ? yearly.getId() : null;
            view.monthlySKU = monthly != null ? monthly.getId() : null;
            view.lifetimeSKU = lifetime != null ? lifetime.getId() : null;
            if (yearly != null && monthly != null && lifetime != null) {
                // Whole units, the fraction dropped: 59_990_000 micros gives 59.
                long yearUnits = yearly.getPrice().getAmountMicros() / 1000000L;
                long monthUnits = monthly.getPrice().getAmountMicros() / 1000000L;
                long lifeUnits = lifetime.getPrice().getAmountMicros() / 1000000L;
                view.yearlyPrice = SubscriptionView.getCurrencySymbol(yearly) + view.getContext().getString(StringResourceIds.title_subscription_yearly_price_p, PriceNumberFormatter.format((float) yearUnits));
                view.monthlyPrice = SubscriptionView.getCurrencySymbol(monthly) + view.getContext().getString(StringResourceIds.title_subscription_monthly_price_p, PriceNumberFormatter.format((float) monthUnits));
                view.lifetimePrice = SubscriptionView.getCurrencySymbol(lifetime) + view.getContext().getString(StringResourceIds.title_subscription_lifetime_price_p, PriceNumberFormatter.format((float) lifeUnits));
                // Saving of the yearly plan against twelve monthly payments, in percent.
                int saving = MathUtils.roundToInt(100.0F - yearUnits * 100L / (12.0F * (float) monthUnits));
                SubscriptionViewBinding binding = SubscriptionView.bindingOf(view);
                binding.yearlySubscriptionPrice.setText(view.yearlyPrice);
                binding.monthlySubscriptionPrice.setText(view.monthlyPrice);
                binding.lifetimeSubscriptionPrice.setText(view.lifetimePrice);
                binding.yearlyDiscount.setText(String.format(Locale.US, view.getContext().getString(StringResourceIds.title_subscription_tn_sale_pattern), String.valueOf(saving)));
            }
        }
        view.applySelectedPlan();
        return Unit.INSTANCE;
    }
}
