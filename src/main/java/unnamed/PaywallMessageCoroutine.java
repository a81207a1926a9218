package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One suspend lambda type holding eight bodies, chosen by kind (0 to 7), all acting on the same
 * subscription fragment.
 */
public final class PaywallMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final BaseSubscriptionFragment fragment;

    public PaywallMessageCoroutine(BaseSubscriptionFragment baseSubscriptionFragment, Continuation continuation2, int i) {
        this.kind = i;
        this.fragment = baseSubscriptionFragment;
        super(2, continuation2);
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation2) {
        // Each call creates a fresh instance with the same fragment and kind. Any kind above 6
        // becomes 7, the same body the default branch of invokeSuspend runs.
        switch (this.kind) {
            case 0:
                return new PaywallMessageCoroutine(this.fragment, continuation2, 0);
            case 1:
                return new PaywallMessageCoroutine(this.fragment, continuation2, 1);
            case 2:
                return new PaywallMessageCoroutine(this.fragment, continuation2, 2);
            case 3:
                return new PaywallMessageCoroutine(this.fragment, continuation2, 3);
            case 4:
                return new PaywallMessageCoroutine(this.fragment, continuation2, 4);
            case 5:
                return new PaywallMessageCoroutine(this.fragment, continuation2, 5);
            case 6:
                return new PaywallMessageCoroutine(this.fragment, continuation2, 6);
            default:
                return new PaywallMessageCoroutine(this.fragment, continuation2, 7);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ((PaywallMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((PaywallMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((PaywallMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((PaywallMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                return ((PaywallMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                return ((PaywallMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                return ((PaywallMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((PaywallMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        int i = this.kind;
        BaseSubscriptionFragment baseSubscriptionFragment = this.fragment;
        switch (i) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The payment-failure message is shown for 2000 ms. Kinds 2, 4 and 5 show the same
                // message.
                baseSubscriptionFragment.getStatusView().showMessage(new TimedRequest(Objects.requireNonNull(baseSubscriptionFragment.getString(StringResourceIds.message_subscription_unsuccessfull_payment)), 2000L));
                return Unit.INSTANCE;
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                baseSubscriptionFragment.stopLoading();
                return Unit.INSTANCE;
            case 2:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                baseSubscriptionFragment.getStatusView().showMessage(new TimedRequest(Objects.requireNonNull(baseSubscriptionFragment.getString(StringResourceIds.message_subscription_unsuccessfull_payment)), 2000L));
                return Unit.INSTANCE;
            case 3:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The message is shown by a separate coroutine (kind 2) in the fragment's
                // lifecycle scope. stopLoading here runs without waiting for that coroutine.
                LifecycleScope.from(baseSubscriptionFragment.getLifecycle()).launch(new PaywallMessageCoroutine(baseSubscriptionFragment, null, 2));
                baseSubscriptionFragment.stopLoading();
                return Unit.INSTANCE;
            case 4:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                baseSubscriptionFragment.getStatusView().showMessage(new TimedRequest(Objects.requireNonNull(baseSubscriptionFragment.getString(StringResourceIds.message_subscription_unsuccessfull_payment)), 2000L));
                baseSubscriptionFragment.stopLoading();
                return Unit.INSTANCE;
            case 5:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                baseSubscriptionFragment.getStatusView().showMessage(new TimedRequest(Objects.requireNonNull(baseSubscriptionFragment.getString(StringResourceIds.message_subscription_unsuccessfull_payment)), 2000L));
                return Unit.INSTANCE;
            case 6:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons7 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The string is read through requireContext, which throws IllegalStateException if
                // the fragment is not attached to a context.
                baseSubscriptionFragment.getStatusView().showMessage(new TimedRequest(Objects.requireNonNull(baseSubscriptionFragment.requireContext().getString(StringResourceIds.message_subscription_purchase_isnt_allowed)), 2000L));
                baseSubscriptionFragment.stopLoading();
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons8 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Products are fetched with an OfferingsCallback of kind 1. The cast assumes
                // billing is a PurchaseManager2.
                ResultKt.throwOnFailure(obj);
                ((PurchaseManager2) baseSubscriptionFragment.billing).fetchProducts(baseSubscriptionFragment.getProductsConfig(), new OfferingsCallback(baseSubscriptionFragment, 1));
                return Unit.INSTANCE;
        }
    }
}
