/*
 * A suspendable block that applies one of four UI updates to an EditorPresenter, selected by
 * $classId. create makes a copy with the same presenter and id, bound to a new continuation.
 * invoke builds such a copy and runs its invokeSuspend with Unit. Each branch of invokeSuspend
 * first passes the resume value to ResultChecks.throwOnFailure. The branches then either show a
 * slow-connection status, show the not-available title, or restore the editor for the current
 * mode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditorStageLambda extends CoroutineBlock implements Function2 {
   public final int $classId;
   public final EditorPresenter $presenter;

   public EditorStageLambda(EditorPresenter presenter, TaskContinuation continuation, int classId) {
      super(2, continuation);
      this.$classId = classId;
      this.$presenter = presenter;
   }

   @Override
   public final TaskContinuation create(Object var1, TaskContinuation var2) {
      // Every id outside 0 to 2 is copied as id 3. This matches invokeSuspend, where all such ids
      // run the default branch.
      switch (this.$classId) {
         case 0:
            return (TaskContinuation)(new EditorStageLambda(this.$presenter, var2, 0));
         case 1:
            return (TaskContinuation)(new EditorStageLambda(this.$presenter, var2, 1));
         case 2:
            return (TaskContinuation)(new EditorStageLambda(this.$presenter, var2, 2));
         default:
            return (TaskContinuation)(new EditorStageLambda(this.$presenter, var2, 3));
      }
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      switch (this.$classId) {
         case 0:
            // var1 is not used. var2 must be a TaskContinuation, or the cast throws
            // ClassCastException before any work is done.
            return ((EditorStageLambda)this.create(var1, (TaskContinuation)var2)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((EditorStageLambda)this.create(var1, (TaskContinuation)var2)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((EditorStageLambda)this.create(var1, (TaskContinuation)var2)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((EditorStageLambda)this.create(var1, (TaskContinuation)var2)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      int classId = this.$classId;
      EditorPresenter presenter = this.$presenter;
      switch (classId) {
         case 0: {
            ResultChecks.throwOnFailure(var1);
            ((MediaEditView)presenter.screen).showStatus(new TimedRequest(presenter.resources.getString(StringResources2.error_internet_connection_too_slow), 4000L));
            return Unit.INSTANCE;
         }
         case 1: {
            ResultChecks.throwOnFailure(var1);
            MediaEditView view = (MediaEditView)presenter.screen;
            view.setTitle(presenter.resources.getString(StringResources2.error_not_available_title));
            view.scrollToTop();
            return Unit.INSTANCE;
         }
         case 2: {
            ResultChecks.throwOnFailure(var1);
            HashSet loggedOnce = presenter.loggedOnce;
            MediaEditSession session = (MediaEditSession)presenter.session;
            MediaEditView view = (MediaEditView)presenter.screen;
            Bitmap original = presenter.originalBitmap;
            view.showOriginal(original);
            view.showSaving();
            view.hideToolbar();
            presenter.refreshColumns();
            ToolPanel panel = (ToolPanel)presenter.view;
            // A null view ends the branch with the LateinitChecks exception before any fade-in
            // runs. The throw null only closes that path.
            if (panel == null) {
               LateinitChecks.throwUninitialized("view");
               throw null;
            }
            // Fades in the binding's primary view, secondary view and container root, in that
            // order. All three calls use the same arguments.
            ViewAnimations.fadeIn(panel.getSimpleBinding().primaryView, 0.0F, 0L, null, null, 31);
            ViewAnimations.fadeIn(panel.getSimpleBinding().secondaryView, 0.0F, 0L, null, null, 31);
            ViewAnimations.fadeIn((FrameLayout)panel.getSimpleBinding().container.root, 0.0F, 0L, null, null, 31);
            // Log the mode event only once per mode
            if (!loggedOnce.contains(session.mode.name())) {
               String modeName = session.mode.name();
               // The flag passed is its value before this call. Example: the first logged mode
               // gets false and the flag becomes true. A second, different mode gets true. Showing
               // the first mode again logs nothing because its name is already in loggedOnce.
               presenter.analytics.logEvent(modeName, session, presenter.analyticsLogged);
               presenter.analyticsLogged = true;
            }
            // Adding every time has no effect for names already present, since HashSet ignores
            // duplicates. If logEvent throws, this line is not reached.
            loggedOnce.add(session.mode.name());
            return Unit.INSTANCE;
         }
         // Runs for id 3 and any other unmatched id. Unlike case 1, it hides the toolbar before
         // setting the title.
         default: {
            ResultChecks.throwOnFailure(var1);
            MediaEditView view = (MediaEditView)presenter.screen;
            view.hideToolbar();
            view.setTitle(presenter.resources.getString(StringResources2.error_not_available_title));
            view.scrollToTop();
            return Unit.INSTANCE;
         }
      }
   }
}
