/*
 * Turns every LiveView call into a LiveCommand and routes it through run. Each method packs its
 * tag, a kind number, a strategy class, at most one object argument and an int position into the
 * command, and run stores it before reaching any view. LiveCommand.apply then switches on kind to
 * call the same method on each attached view, so the kind numbers chosen in the methods must match
 * the switch cases.
 */
package views;

import com.norrebex.core.model.mask.Mask;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Moxy view state of the live-video screen (LiveView), as the app's other view states: each call
 * is recorded as a command (tag = the method's name), then, if views are attached, replayed on
 * every view, then afterApply. An error is shown once; the rest keep their last call.
 */
public final class LiveViewState extends MvpViewState<LiveView> implements LiveView {
   /**
    * beforeApply runs first, even with no view attached, so the command is kept and can be
    * replayed when a view attaches later; with no view, run returns before afterApply.
    */
   private void run(LiveCommand command) {
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }
      for (LiveView view : this.views) {
         command.apply(view);
      }
      this.viewCommands.afterApply(command);
   }

   @Override
   public final void showProgress() {
      run(new LiveCommand("showProgress", 0, AddToEndSingleStrategy.class, null, 0));
   }

   @Override
   public final void hideProgress() {
      run(new LiveCommand("hideProgress", 1, AddToEndSingleStrategy.class, null, 0));
   }

   @Override
   public final void showEmptyState() {
      run(new LiveCommand("showEmptyState", 2, AddToEndSingleStrategy.class, null, 0));
   }

   @Override
   public final void showError(String message) {
      run(new LiveCommand("showError", 3, OneExecutionStateStrategy.class, message, 0));
   }

   @Override
   public final void showCamera() {
      run(new LiveCommand("showCamera", 4, AddToEndSingleStrategy.class, null, 0));
   }

   @Override
   public final void showMasks(List<?> items) {
      run(new LiveCommand("showMasks", 5, AddToEndSingleStrategy.class, items, 0));
   }

   @Override
   public final void showMaskApplied() {
      run(new LiveCommand("showMaskApplied", 6, AddToEndSingleStrategy.class, null, 0));
   }

   @Override
   public final void setMaskSelected(boolean selected, int position) {
      // The boolean is boxed into argument and the position goes to its own field; apply unboxes
      // it with a Boolean cast.
      run(new LiveCommand("setMaskSelected", 7, AddToEndSingleStrategy.class, selected, position));
   }

   @Override
   public final void showMaskDetails(Mask mask, int position) {
      run(new LiveCommand("showMaskDetails", 8, AddToEndSingleStrategy.class, mask, position));
   }

   @Override
   public final void showPeltaVo(Mask mask, int position) {
      run(new LiveCommand("showPeltaVo", 9, AddToEndSingleStrategy.class, mask, position));
   }

   @Override
   public final void showRecordProgress(float progress) {
      // The float is boxed as a Float, and position is unused and left 0.
      run(new LiveCommand("showRecordProgress", 10, AddToEndSingleStrategy.class, progress, 0));
   }

   /** One command class for the eleven methods; kind picks the method replayed on a view. */
   static final class LiveCommand extends ViewCommand<LiveView> {
      /**
       * Cases 0 to 9 each pick a method; kind 10, like any unmatched value, reaches the default
       * branch and calls showRecordProgress.
       */
      private final int kind;
      /**
       * One slot for the argument of every kind: a String, list, Boolean, Mask or Float, or null
       * when the method takes none.
       */
      private final Object argument;
      /**
       * Read only for kinds 7, 8 and 9; the other kinds store 0.
       */
      private final int position;

      LiveCommand(String tag, int kind, Class<? extends StateStrategy> strategy, Object argument, int position) {
         super(tag, strategy);
         this.kind = kind;
         this.argument = argument;
         this.position = position;
      }

      @Override
      @SuppressWarnings("unchecked")
      public final void apply(LiveView view) {
         switch (this.kind) {
            case 0:
               view.showProgress();
               break;
            case 1:
               view.hideProgress();
               break;
            case 2:
               view.showEmptyState();
               break;
            case 3:
               view.showError((String) this.argument);
               break;
            case 4:
               view.showCamera();
               break;
            case 5:
               // The list is passed on as recorded, under an unchecked cast to List<Object>.
               view.showMasks((List<Object>) this.argument);
               break;
            case 6:
               view.showMaskApplied();
               break;
            case 7:
               view.setMaskSelected((Boolean) this.argument, this.position);
               break;
            case 8:
               view.showMaskDetails((Mask) this.argument, this.position);
               break;
            case 9:
               view.showPeltaVo((Mask) this.argument, this.position);
               break;
            default:
               view.showRecordProgress((Float) this.argument);
               break;
         }
      }
   }
}
