/*
 * One suspend lambda class whose label, fixed at construction, selects one of seven reactions of a
 * SubscriptionView to a purchase result. create copies the lambda with the same presenter and
 * label for a new continuation, and invoke builds that copy and runs it with Unit at once. No
 * branch suspends, so each returns Unit directly after showing a status message, hiding the
 * progress indicator, or both. Label 0 reports success and notifies the listener, 1 to 5 report
 * failures or a disallowed purchase, and any other value shows the network error.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionResultContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Branch selector: 0 to 5 pick specific reactions and every other value takes the default
   * network-error branch.
   */
  public final int label;

  public final SubscriptionView presenter;

  public SubscriptionResultContinuation(SubscriptionView presenter, Continuation c, int typed) {
    // Arity 2 matches Function2's (scope, continuation) call.
    super(2, c);
    this.label = typed;
    this.presenter = presenter;
  }

  @Override
  public final Continuation create(Object obj, Continuation c) {
    SubscriptionView presenter = this.presenter;
    switch (this.label) {
      case 0:
        return new SubscriptionResultContinuation(presenter, c, 0);
      case 1:
        return new SubscriptionResultContinuation(presenter, c, 1);
      case 2:
        return new SubscriptionResultContinuation(presenter, c, 2);
      case 3:
        return new SubscriptionResultContinuation(presenter, c, 3);
      case 4:
        return new SubscriptionResultContinuation(presenter, c, 4);
      case 5:
        return new SubscriptionResultContinuation(presenter, c, 5);
      default:
        return new SubscriptionResultContinuation(presenter, c, 6);
    }
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    kotlinx.coroutines.CoroutineScope scopeValue = (kotlinx.coroutines.CoroutineScope) scope;
    Continuation continuationValue = (Continuation) continuation;
    switch (this.label) {
      case 0:
        return ((SubscriptionResultContinuation) create(scopeValue, continuationValue)).invokeSuspend(Unit.INSTANCE);
      case 1:
        return ((SubscriptionResultContinuation) create(scopeValue, continuationValue)).invokeSuspend(Unit.INSTANCE);
      case 2:
        return ((SubscriptionResultContinuation) create(scopeValue, continuationValue)).invokeSuspend(Unit.INSTANCE);
      case 3:
        return ((SubscriptionResultContinuation) create(scopeValue, continuationValue)).invokeSuspend(Unit.INSTANCE);
      case 4:
        return ((SubscriptionResultContinuation) create(scopeValue, continuationValue)).invokeSuspend(Unit.INSTANCE);
      case 5:
        return ((SubscriptionResultContinuation) create(scopeValue, continuationValue)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((SubscriptionResultContinuation) create(scopeValue, continuationValue)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    SubscriptionView presenter = this.presenter;
    switch (this.label) {
      case 0:
        // Rethrows if result carries a failure; invoke always passes Unit, so this matters only
        // when resumed by other callers.
        ResultKt.throwOnFailure(result);
        // Success uses DelayedString with no duration, while the failure branches use TimedRequest
        // with 2000L.
        SubscriptionView.bindingOf(presenter).status.show(new DelayedString(Objects.requireNonNull(presenter.getContext().getString(StringResourceIds.message_subscription_successfull_payment))));
        // The tool's paywall listener: the purchase-success end (drops the overlay and reopens the item).
        LamaToolContract listener = presenter.listener;
        if (listener != null) {
          listener.onHideAnimationEnd();
        }
        return Unit.INSTANCE;
      case 1:
        ResultKt.throwOnFailure(result);
        // Reports the failed payment but, unlike labels 3 and 4, leaves the progress indicator as
        // it is.
        SubscriptionView.bindingOf(presenter).status.show(new TimedRequest(Objects.requireNonNull(presenter.getContext().getString(StringResourceIds.message_subscription_unsuccessfull_payment)), 2000L));
        return Unit.INSTANCE;
      case 2:
        ResultKt.throwOnFailure(result);
        int mode = SubscriptionView.DEFAULT_MODE;
        // Only hides the progress indicator; no message is shown.
        presenter.hideProgress();
        return Unit.INSTANCE;
      case 3:
        ResultKt.throwOnFailure(result);
        SubscriptionView.bindingOf(presenter).status.show(new TimedRequest(Objects.requireNonNull(presenter.getContext().getString(StringResourceIds.message_subscription_unsuccessfull_payment)), 2000L));
        presenter.hideProgress();
        return Unit.INSTANCE;
      case 4:
        ResultKt.throwOnFailure(result);
        SubscriptionView.bindingOf(presenter).status.show(new TimedRequest(Objects.requireNonNull(presenter.getContext().getString(StringResourceIds.message_subscription_unsuccessfull_payment)), 2000L));
        presenter.hideProgress();
        return Unit.INSTANCE;
      case 5:
        ResultKt.throwOnFailure(result);
        // Shown when the purchase is refused as not allowed, before hiding progress.
        SubscriptionView.bindingOf(presenter).status.show(new TimedRequest(Objects.requireNonNull(presenter.getContext().getString(StringResourceIds.message_subscription_purchase_isnt_allowed)), 2000L));
        presenter.hideProgress();
        return Unit.INSTANCE;
      default:
        ResultKt.throwOnFailure(result);
        // Shows the network error and, unlike labels 2 to 5, does not hide progress.
        SubscriptionView.bindingOf(presenter).status.show(new TimedRequest(Objects.requireNonNull(presenter.getContext().getString(StringResourceIds.error_network_check_internet_connection)), 2000L));
        return Unit.INSTANCE;
    }
  }
}
