package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class holds four coroutine bodies, and switching_field picks which one runs. Each copy made
 * by create keeps its variant, so a copy runs the same body.
 */
public final class ImageRevealLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int switching_field;
   public final HairColorPresenter presenter;

   public ImageRevealLambda(HairColorPresenter presenter, Continuation continuation, int variant) {
      super(2, continuation);
      this.switching_field = variant;
      this.presenter = presenter;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Values other than 0, 1 and 2 all produce variant 3, which runs the default branch.
      switch(this.switching_field) {
      case 0:
         return new ImageRevealLambda(this.presenter, continuation, 0);
      case 1:
         return new ImageRevealLambda(this.presenter, continuation, 1);
      case 2:
         return new ImageRevealLambda(this.presenter, continuation, 2);
      default:
         return new ImageRevealLambda(this.presenter, continuation, 3);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Every variant does the same thing here: it builds a fresh instance bound to the given
      // continuation and runs it with Unit.
      switch(this.switching_field) {
      case 0:
         scope = (CoroutineScope)scope;
         continuation = (Continuation)continuation;
         return ((ImageRevealLambda)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      case 1:
         scope = (CoroutineScope)scope;
         continuation = (Continuation)continuation;
         return ((ImageRevealLambda)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      case 2:
         scope = (CoroutineScope)scope;
         continuation = (Continuation)continuation;
         return ((ImageRevealLambda)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         scope = (CoroutineScope)scope;
         continuation = (Continuation)continuation;
         return ((ImageRevealLambda)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      HairColorPresenter presenter;
      int variant = this.switching_field;
      CoroutineSingletons suspended;
      MediaEditView mediaView;
      switch(variant) {
      case 0:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         presenter = this.presenter;
         mediaView = (MediaEditView)presenter.host;
         // Variant 0 shows the slow-connection message for 4000 ms, which is 4 s.
         mediaView.showStatus(new TimedRequest(presenter.analytics.getString(StringResources2.error_internet_connection_too_slow), 4000L));
         return Unit.INSTANCE;
      case 1:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         presenter = this.presenter;
         HashSet revealedTypes = presenter.pendingIds;
         EditSession session = (EditSession)presenter.session;
         EditToolHolder holder = presenter.view;
         // view is late-initialised, so reading it before it is assigned throws. It is read again
         // after each step that might have changed it.
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
         }

         ViewAnimations.fadeOut(holder.getConcealBinding().progressView, 0.0F, 0L, null, new LoadingStateCallback(holder, 0), 15);
         presenter.refreshControls();
         holder = presenter.view;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
         }

         Bitmap bitmap = presenter.resultBitmap;
         // These getClass calls act as null checks. A missing resultBitmap or imageHost throws
         // here, before the image view is changed.
         bitmap.getClass();
         presenter.host.getClass();
         holder.getConcealBinding().processedImage.setImageBitmap(bitmap);
         ViewAnimations.fadeIn(holder.getConcealBinding().processedImage, 0.0F, 0L, null, null, 31);
         holder = presenter.view;
         if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
         }

         ViewAnimations.fadeIn(holder.getBinding().overlayView, 0.0F, 0L, null, null, 31);
         ViewAnimations.fadeIn((FrameLayout)holder.getBinding().bottomBar.container, 0.0F, 0L, null, null, 31);
         ViewAnimations.fadeIn(holder.getBinding().actionButton, 0.0F, 0L, null, null, 31);
         // The type is tracked only the first time it is revealed in this presenter.
         // processingStarted is false on the presenter's first track call and true on every later
         // one.
         if (!revealedTypes.contains(session.feature.name())) {
            String typeName = session.feature.name();
            presenter.tracker.trackPhotoSession(typeName, session, presenter.processingStarted);
            presenter.processingStarted = true;
         }

         // This returns the Boolean from add, which is true when the type was new, rather than
         // Unit.
         return revealedTypes.add(session.feature.name());
      case 2:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         presenter = this.presenter;
         mediaView = (MediaEditView)presenter.host;
         mediaView.showTitle(presenter.analytics.getString(StringResources2.error_not_available_title));
         mediaView.scrollToTop();
         break;
      // This does the same as variant 2.
      default:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         presenter = this.presenter;
         mediaView = (MediaEditView)presenter.host;
         mediaView.showTitle(presenter.analytics.getString(StringResources2.error_not_available_title));
         mediaView.scrollToTop();
         break;
      }

      return Unit.INSTANCE;
   }
}
