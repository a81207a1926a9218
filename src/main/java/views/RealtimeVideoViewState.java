/*
 * Every view method here becomes a RealtimeCommand that holds a tag, an integer kind, a Moxy
 * strategy, one untyped argument and an int position, and run sends it through the view-state
 * queue. The kind number given in each method must equal the case in RealtimeCommand.apply that
 * calls the same view method. One command class therefore covers the whole interface, at the cost
 * of unchecked casts when it is replayed.
 */
package views;

import catalog.CollectionItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Moxy view state of the realtime-video screen (RealtimeVideoView), as the app's other view
 * states: each call is recorded as a command (tag = the method's name), then, if views are
 * attached, replayed on every view, then afterApply. A scroll runs once; the rest keep their last call.
 */
public final class RealtimeVideoViewState extends MvpViewState<RealtimeVideoView> implements RealtimeVideoView {
   /**
    * beforeApply runs before the view check, so the strategy stores the command even when no view
    * is attached. The early return then skips afterApply, and a OneExecutionStateStrategy command
    * stays queued until a view actually runs it.
    */
   private void run(RealtimeCommand command) {
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }
      for (RealtimeVideoView view : this.views) {
         command.apply(view);
      }
      this.viewCommands.afterApply(command);
   }

   @Override
   public final void setupViews() {
      // Commands with no payload pass a null argument and position 0.
      run(new RealtimeCommand("setupViews", 0, AddToEndSingleStrategy.class, null, 0));
   }

   @Override
   public final void showMasks(List<?> items) {
      // The command keeps this same list object and hands it back to the view on each replay, cast
      // to List<Object>.
      run(new RealtimeCommand("showMasks", 1, AddToEndSingleStrategy.class, items, 0));
   }

   @Override
   public final void showMaskTitle(String title) {
      run(new RealtimeCommand("showMaskTitle", 2, AddToEndSingleStrategy.class, title, 0));
   }

   @Override
   public final void showMaskLoading() {
      run(new RealtimeCommand("showMaskLoading", 3, AddToEndSingleStrategy.class, null, 0));
   }

   @Override
   public final void hideMaskLoading() {
      run(new RealtimeCommand("hideMaskLoading", 4, AddToEndSingleStrategy.class, null, 0));
   }

   @Override
   public final void clearMask() {
      run(new RealtimeCommand("clearMask", 5, AddToEndSingleStrategy.class, null, 0));
   }

   @Override
   public final void applyMask(CollectionItem item, int position) {
      // The item goes in the argument slot and the adapter position in its own int field, so apply
      // can pass both back.
      run(new RealtimeCommand("applyMask", 6, AddToEndSingleStrategy.class, item, position));
   }

   @Override
   public final void selectMask(CollectionItem item, int position) {
      run(new RealtimeCommand("selectMask", 7, AddToEndSingleStrategy.class, item, position));
   }

   @Override
   public final void setLoadingItemActive(boolean active, int position) {
      // The boolean is boxed into the argument slot, and the (Boolean) cast in apply unboxes it
      // again.
      run(new RealtimeCommand("setLoadingItemActive", 8, AddToEndSingleStrategy.class, active, position));
   }

   @Override
   public final void scrollToPosition(int position) {
      // This is the only command here with OneExecutionStateStrategy. The position is carried in
      // the int field and the argument stays null.
      run(new RealtimeCommand("scrollToPosition", 9, OneExecutionStateStrategy.class, null, position));
   }

   @Override
   public final void showSelectedMask() {
      // Kind 10 has no case of its own in apply and is handled by the default branch, so any kind
      // outside 0 to 9 also replays as showSelectedMask.
      run(new RealtimeCommand("showSelectedMask", 10, AddToEndSingleStrategy.class, null, 0));
   }

   /** One command class for the eleven methods; kind picks the method replayed on a view. */
   static final class RealtimeCommand extends ViewCommand<RealtimeVideoView> {
      /**
       * Selects the view method to call on replay; the numbers run 0 to 10 in the order the
       * methods are declared.
       */
      private final int kind;
      /**
       * The single payload slot: a list, title, item or boxed flag depending on kind, or null for
       * methods that take none.
       */
      private final Object argument;
      /**
       * Used only by applyMask, selectMask, setLoadingItemActive and scrollToPosition; the other
       * methods leave it at 0.
       */
      private final int position;

      RealtimeCommand(String tag, int kind, Class<? extends StateStrategy> strategy, Object argument, int position) {
         // AddToEndSingleStrategy compares the tag, so a new call replaces the earlier stored call
         // of the same method.
         super(tag, strategy);
         this.kind = kind;
         this.argument = argument;
         this.position = position;
      }

      @Override
      @SuppressWarnings("unchecked")
      public final void apply(RealtimeVideoView view) {
         // The casts below are not checked at compile time. They hold because each view method
         // here pairs its kind with an argument of the matching type.
         switch (this.kind) {
            case 0:
               view.setupViews();
               break;
            case 1:
               view.showMasks((List<Object>) this.argument);
               break;
            case 2:
               view.showMaskTitle((String) this.argument);
               break;
            case 3:
               view.showMaskLoading();
               break;
            case 4:
               view.hideMaskLoading();
               break;
            case 5:
               view.clearMask();
               break;
            case 6:
               view.applyMask((CollectionItem) this.argument, this.position);
               break;
            case 7:
               view.selectMask((CollectionItem) this.argument, this.position);
               break;
            case 8:
               // The value is never null on this path, because setLoadingItemActive boxes a
               // primitive boolean.
               view.setLoadingItemActive((Boolean) this.argument, this.position);
               break;
            case 9:
               view.scrollToPosition(this.position);
               break;
            default:
               view.showSelectedMask();
               break;
         }
      }
   }
}
