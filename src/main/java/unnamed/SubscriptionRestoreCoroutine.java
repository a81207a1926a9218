/*
 * Coroutine body for the subscription presenter that runs one of three actions chosen by which.
 * Action 0 tracks a subscription-closed event, then opens the gradient gallery or exits the screen
 * depending on the offer's openGallery flag. Action 1 uses success to decide whether to launch
 * action 0 or a separate task. Action 2 reports a restore result: on success it tracks a restored
 * event, shows a message and launches action 0, and on failure it shows an error. create and
 * invoke copy which, presenter and success into a fresh instance for each run.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.norrebex.persona.ui.subscriptions.presenter.SubscriptionPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moxy.PresenterScopeKt;

public final class SubscriptionRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The first constructor fixes this to 0, and the second takes it as an argument.
    */
   public final int which;
   public final SubscriptionPresenter presenter;
   /**
    * Read by actions 1 and 2 only; action 0 ignores it.
    */
   public final boolean success;

   /**
    * Creates an action-0 instance; continuation is the one resumed when the body finishes.
    */
   public SubscriptionRestoreCoroutine(SubscriptionPresenter presenter, boolean success, Continuation continuation) {
      super(2, continuation);
      this.which = 0;
      this.presenter = presenter;
      this.success = success;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int which = this.which;
      SubscriptionPresenter presenter = this.presenter;
      boolean success = this.success;
      switch(which) {
      case 0:
         return new SubscriptionRestoreCoroutine(presenter, success, completion);
      case 1:
         return new SubscriptionRestoreCoroutine(success, presenter, completion, 1);
      default:
         return new SubscriptionRestoreCoroutine(success, presenter, completion, 2);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      int which = this.which;
      CoroutineScope scope = (CoroutineScope)value;
      Continuation continuation = (Continuation)completion;
      switch(which) {
      case 0:
         return ((SubscriptionRestoreCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((SubscriptionRestoreCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((SubscriptionRestoreCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int which = this.which;
      boolean success = this.success;
      SubscriptionPresenter presenter = this.presenter;
      switch(which) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows if the resumed result holds an exception, before any side effect happens.
         ResultKt.throwOnFailure(result);
         AnalyticsTracker4 analytics = presenter.analytics;
         SubscriptionParams params = presenter.offerConfig;
         String source = params.source;
         presenter.productRequest.getClass();
         analytics.trackEvent(new SubscriptionClosedEvent(60, source, null, null, null));
         Router router = presenter.navigation;
         // openGallery decides where to go next: true navigates to the GradientGallery screen, and
         // false closes this screen through the router.
         if (params.openGallery) {
            BitmapUtils.pipelineMode.getClass();
            ProcessingMode mode = ProcessingMode.NON_REALTIME;
            ProcessingMode mode1 = ProcessingMode.NON_REALTIME;
            GradientGalleryScreenFactory options = new GradientGalleryScreenFactory(2, false);
            KeyedValue screen = new KeyedValue("GradientGallery", options, true);
            if ("GradientGallery".equals("Gallery")) {
               router.navigateTo(screen);
            } else {
               router.navigateTo(screen);
            }
         } else {
            router.exit();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         // On success, action 0 closes the screen, except when params equal the defaults, where
         // the screen stays open. On failure the offerings are fetched again (SuspendTaskLambda 19, with
         // the no-op follow-up ConstSpec).
         if (success) {
            if (!Intrinsics.areEqual(presenter.offerConfig, SubscriptionParams.DEFAULT)) {
               // Passes a null continuation because the action runs as a new coroutine in the
               // presenter's scope.
               CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new SubscriptionRestoreCoroutine(presenter, false, null), 3);
            }
         } else {
            ConstSpec request = new ConstSpec(2);
            // Here the presenter itself is passed as the scope to launch in.
            CoroutineLauncher2.launch(presenter, null, null, new SuspendTaskLambda(presenter, request, null, 19), 3);
         }

         return Unit.INSTANCE;
      }
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         // Provides the texts shown for both outcomes.
         DrawingListenerD resources = presenter.resources;
         if (success) {
            AnalyticsTracker4 analytics = presenter.analytics;
            String source = presenter.offerConfig.source;
            presenter.productRequest.getClass();
            analytics.trackEvent(new SubscriptionRestoredEvent(source, null, null, null, null, "default"));
            presenter.getViewState().showMessage(resources.getString2(StringResourceIds.message_subscription_successfully_restored));
            // After the message, action 0 runs to track the closing and then leave or open the
            // gallery.
            CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new SubscriptionRestoreCoroutine(presenter, false, null), 3);
         } else {
            presenter.getViewState().showError(resources.getString2(StringResourceIds.message_subscription_doesnt_restored));
         }

         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Used by create for actions 1 and 2; its parameter order differs from the first constructor's,
    * which keeps the two signatures distinct.
    */
   public SubscriptionRestoreCoroutine(boolean success, SubscriptionPresenter presenter, Continuation continuation, int which) {
      super(2, continuation);
      this.which = which;
      this.success = success;
      this.presenter = presenter;
   }
}
