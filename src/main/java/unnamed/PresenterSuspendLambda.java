/*
 * A coroutine block bound to an EditorPresenter whose variant picks the UI work it does. Variant 0
 * shows a slow-connection status; 1 and 3 show the not-available title, and 3 also hides the
 * toolbar. Variant 2 reveals the original image and the tool panel and reports the tool once. No
 * variant suspends, so each one finishes in its first invokeSuspend call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PresenterSuspendLambda extends SuspendLambda2 implements Function2 {
   // selects which presenter action this block runs
   public final int variant;
   public final EditorPresenter presenter;

   public PresenterSuspendLambda(EditorPresenter presenter, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.presenter = presenter;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.variant) {
      case 0:
         return new PresenterSuspendLambda(this.presenter, completion, 0);
      case 1:
         return new PresenterSuspendLambda(this.presenter, completion, 1);
      case 2:
         return new PresenterSuspendLambda(this.presenter, completion, 2);
      default:
         return new PresenterSuspendLambda(this.presenter, completion, 3);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch(this.variant) {
      case 0:
         return ((PresenterSuspendLambda)this.create((CoroutineScope2)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((PresenterSuspendLambda)this.create((CoroutineScope2)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 2:
         return ((PresenterSuspendLambda)this.create((CoroutineScope2)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((PresenterSuspendLambda)this.create((CoroutineScope2)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      EditorPresenter presenter = this.presenter;
      switch(this.variant) {
      case 0: {
         // Every variant passes the result to throwIfFailure before it touches the UI.
         ResultChecks.throwIfFailure(result);
         ((MediaEditView)presenter.view).showStatus(new TimedRequest(presenter.resources.getString(StringResources2.error_internet_connection_too_slow), 4000L));
         return Unit.INSTANCE;
      }
      case 1: {
         ResultChecks.throwIfFailure(result);
         MediaEditView view = (MediaEditView)presenter.view;
         view.showTitle(presenter.resources.getString(StringResources2.error_not_available_title));
         view.scrollToTop();
         return Unit.INSTANCE;
      }
      case 2: {
         ResultChecks.throwIfFailure(result);
         HashSet trackedTools = presenter.trackedTools;
         EditSession session = (EditSession)presenter.session;
         MediaEditView view = (MediaEditView)presenter.view;
         Bitmap bitmap = presenter.originalBitmap;
         // Both images must exist here: a null originalBitmap or processedResult throws
         // NullPointerException.
         Objects.requireNonNull(bitmap);
         view.showOriginal(bitmap);
         view.showSaving();
         view.hideToolbar();
         presenter.updateState();
         // toolPanel is checked again after updateState and the bitmap checks; a null panel at
         // either check fails through throwUninitialized with the name view.
         if ((ToolPanel)presenter.toolPanel == null) {
            Objects2.throwUninitialized("view");
            throw null;
         }
         Objects.requireNonNull(presenter.originalBitmap);
         Objects.requireNonNull(presenter.processedResult);
         ToolPanel panel = (ToolPanel)presenter.toolPanel;
         if (panel == null) {
            Objects2.throwUninitialized("view");
            throw null;
         }
         // The panel's primary view, secondary view and frame root are faded in with the same
         // arguments.
         ViewAnimations.fadeIn(panel.getSimpleBinding().primaryView, 0.0F, 0L, null, null, 31);
         ViewAnimations.fadeIn(panel.getSimpleBinding().secondaryView, 0.0F, 0L, null, null, 31);
         ViewAnimations.fadeIn((FrameLayout)panel.getSimpleBinding().frame.root, 0.0F, 0L, null, null, 31);
         // the tool is reported only the first time it is shown
         if (!trackedTools.contains(session.feature.name())) {
            String name = session.feature.name();
            // wasTracked is passed as it stood before this report and is then set to true, so any
            // later report passes true.
            presenter.analytics.trackShown(name, session, presenter.wasTracked);
            presenter.wasTracked = true;
         }

         // Adding every time is harmless, because the set keeps only one copy of each feature
         // name.
         trackedTools.add(session.feature.name());
         return Unit.INSTANCE;
      }
      default: {
         ResultChecks.throwIfFailure(result);
         MediaEditView view = (MediaEditView)presenter.view;
         view.hideToolbar();
         view.showTitle(presenter.resources.getString(StringResources2.error_not_available_title));
         view.scrollToTop();
         return Unit.INSTANCE;
      }
      }
   }
}
