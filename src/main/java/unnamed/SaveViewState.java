/*
 * Records each PhotoEditorView call as a Moxy command and forwards it to the attached views. Every
 * method follows the same order: build a command from its arguments, hand it to
 * viewCommands.beforeApply, return early if hasNotView reports no attached view, otherwise call
 * the same method on each view in views, and finish with afterApply. The strategy class given to a
 * command decides how beforeApply changes the saved queue, which Moxy replays to views attached
 * later, and whether afterApply drops the command after delivery. The class keeps no state of its
 * own beyond what MvpViewState provides.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state: every call is recorded as a command and then forwarded to all attached views.
 */
public final class SaveViewState extends MvpViewState implements PhotoEditorView {
   /**
    * The command goes through beforeApply before views are checked, so its strategy can save it
    * even when no view is attached yet.
    */
   @Override
   public final void showBeforeAfterPreviews(Bitmap firstBitmap, Bitmap secondBitmap, List list) {
      ProcessedImagesCommand command = new ProcessedImagesCommand(firstBitmap, secondBitmap, list);
      this.viewCommands.beforeApply(command);
      // With no attached view the method returns here, and afterApply is never called for this
      // command.
      if(this.hasNotView()) {
         return;
      } else {
         // Views are called in the collection's iteration order, and each one receives the same
         // three arguments.
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).showBeforeAfterPreviews(firstBitmap, secondBitmap, list);
         }

         // afterApply runs only after every view has been called, which is where a one-shot
         // strategy removes a delivered command.
         this.viewCommands.afterApply(command);
      }
   }

   /**
    * SkipStrategy keeps nothing in the queue, so only views attached at this moment receive
    * hideLoading, and a view attached later never does.
    */
   @Override
   public final void hideLoading() {
      ViewStateCommand command = new ViewStateCommand("processedImageFadeOut", 26, SkipStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).hideLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * The text is passed on unchanged, so a null text reaches each view as null because nothing
    * here checks it.
    */
   @Override
   public final void showTitle(String text) {
      StringCommand command = new StringCommand(text, 1);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).showTitle(text);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Both true and false go through one ViewProtectCommand, with the flag stored inside it so a
    * replay can pass the same value.
    */
   @Override
   public final void setSaveButtonEnabled(boolean enabled) {
      ViewProtectCommand command = new ViewProtectCommand(0, enabled);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).setSaveButtonEnabled(enabled);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Under AddToEndSingleStrategy the command stays in the saved queue after delivery, so a view
    * that reattaches receives showContent again.
    */
   @Override
   public final void showContent() {
      ShowViewCommand command = new ShowViewCommand("showSave", 3, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).showContent();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * progress and flag are forwarded unchanged; with no range check here, a value outside any
    * expected range reaches the views as given.
    */
   @Override
   public final void setProgress(float progress, boolean flag) {
      SetProgressCommand command = new SetProgressCommand(progress, 1, flag);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).setProgress(progress, flag);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Each call goes through beforeApply again, where AddToEndSingleStrategy removes an earlier
    * matching command before adding this one, so repeated calls do not make the queue grow.
    */
   @Override
   public final void showEmptyState() {
      ViewStateCommand command = new ViewStateCommand("hideSaveGif", 24, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).showEmptyState();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * OneExecutionStateStrategy keeps the command only until it has run. With no view attached it
    * waits in the queue; otherwise afterApply removes it once the current views have run it.
    */
   @Override
   public final void hideContent() {
      ViewStateCommand command = new ViewStateCommand("onSavedSuccess", 25, OneExecutionStateStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).hideContent();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * One-shot as well, so a view attached after delivery does not see showRetry again.
    */
   @Override
   public final void showRetry() {
      ShowViewCommand command = new ShowViewCommand("stopExport", 5, OneExecutionStateStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).showRetry();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void hideRetry() {
      ViewStateCommand command = new ViewStateCommand("enableExportVideoButton", 21, OneExecutionStateStrategy.class);
      this.viewCommands.beforeApply(command);
      // An undelivered hideRetry stays queued at this point and runs once when a view attaches.
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).hideRetry();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Delivered once; a second call builds and delivers a new command instead of reusing the
    * earlier one.
    */
   @Override
   public final void showLoading() {
      ShowViewCommand command = new ShowViewCommand("showRateOurAppDialog", 1, OneExecutionStateStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).showLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * The function is not invoked here; it is stored in the command and passed to each view's
    * runWhenReady, so the views decide when it runs.
    */
   @Override
   public final void runWhenReady(Function0 function) {
      ViewActionCommand2 command = new ViewActionCommand2(2, function);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).runWhenReady(function);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Every view receives the very Bitmap objects passed in; this method neither copies nor
    * recycles them.
    */
   @Override
   public final void showPreviewPair(Bitmap firstBitmap, Bitmap secondBitmap) {
      MvpCommand command = new MvpCommand(firstBitmap, secondBitmap);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).showPreviewPair(firstBitmap, secondBitmap);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Kept in the saved queue, so a view that reattaches is cleared again on replay.
    */
   @Override
   public final void clearPreview() {
      ShowViewCommand command = new ShowViewCommand("showProgress", 0, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).clearPreview();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Because the command is one-shot, replay alone never shows the paywall a second time to a
    * recreated view.
    */
   @Override
   public final void showPaywall() {
      ViewStateCommand command = new ViewStateCommand("saveAfterAppearing", 27, OneExecutionStateStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).showPaywall();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Unlike showPaywall, this uses AddToEndSingleStrategy, so the hide command stays saved and is
    * replayed to a view that reattaches.
    */
   @Override
   public final void hidePaywall() {
      ViewStateCommand command = new ViewStateCommand("hideProgress", 23, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).hidePaywall();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * index is passed on unchecked, so a negative or too-large index reaches the views as it is.
    */
   @Override
   public final void setSelectedTab(int index) {
      IntCommand command = new IntCommand(index, 1);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).setSelectedTab(index);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * The two bitmaps and transitionType are kept together in one StartExportCommand, and each view
    * gets them in a single call.
    */
   @Override
   public final void animateTransition(Bitmap firstBitmap, Bitmap secondBitmap, AnimatedPreviewView.TransitionType transitionType) {
      StartExportCommand command = new StartExportCommand(firstBitmap, secondBitmap, transitionType);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).animateTransition(firstBitmap, secondBitmap, transitionType);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * One-shot like showPaywall: once afterApply has run, the queue holds no copy for later views.
    */
   @Override
   public final void hideSpinner() {
      ViewStateCommand command = new ViewStateCommand("showFreeSavingsDialog", 29, OneExecutionStateStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).hideSpinner();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Saved with AddToEndSingleStrategy, so the call stays in the queue after delivery and is
    * replayed to a view that attaches later.
    */
   @Override
   public final void showError() {
      ShowViewCommand command = new ShowViewCommand("showRoot", 2, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).showError();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * hideError goes through the same AddToEndSingleStrategy path, so its command is also saved for
    * replay.
    */
   @Override
   public final void hideError() {
      ViewStateCommand command = new ViewStateCommand("enableSave", 22, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).hideError();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * The TimestampedValue is forwarded as given, and all views receive the same object.
    */
   @Override
   public final void showState(TimestampedValue state) {
      StatusCommand command = new StatusCommand(state, 0);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).showState(state);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Shares BitmapCommand with showOriginal; the second constructor argument, 1 here and 2 there,
    * is the only difference between the two commands.
    */
   @Override
   public final void showPreview(Bitmap bitmap) {
      BitmapCommand command = new BitmapCommand(bitmap, 1);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).showPreview(bitmap);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showOriginal(Bitmap bitmap) {
      // Any Bitmap, null included, is handed to the views without a check.
      BitmapCommand command = new BitmapCommand(bitmap, 2);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).showOriginal(bitmap);
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Saved and replayed like the other AddToEndSingleStrategy commands, so a reattached view has
    * enableEditing called again.
    */
   @Override
   public final void enableEditing() {
      ViewStateCommand command = new ViewStateCommand("showBeforeAfter", 28, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).enableEditing();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void disableEditing() {
      ShowViewCommand command = new ShowViewCommand("showSaveGif", 4, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         // A view that throws stops this loop; the remaining views are skipped and afterApply is
         // not reached.
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).disableEditing();
         }

         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Recorded with AddToEndSingleStrategy, so the call stays in the saved queue after delivery
    * instead of being dropped.
    */
   @Override
   public final void finishScreen() {
      ViewStateCommand command = new ViewStateCommand("disableSave", 20, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((PhotoEditorView)iterator.next()).finishScreen();
         }

         this.viewCommands.afterApply(command);
      }
   }
}
