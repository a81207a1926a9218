/*
 * Forwards each call on the video editor's view interface to every attached view and also records
 * it as a Moxy view command, so a view that attaches later can be brought up to date. Every method
 * except refreshPreview follows the same steps. It builds a command object from its arguments and
 * hands it to viewCommands.beforeApply. Only when at least one view is attached does it call the
 * same method with the same arguments on each view, and then it hands the command to afterApply.
 * The strategy class a command carries decides what beforeApply and afterApply do with it, so
 * whether a call is replayed depends on that strategy. The views set and the viewCommands queue
 * come from MvpViewState and are shared by all methods here.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Size;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Calls arrive here in place of direct view calls. The class declares no fields of its own, so all
 * state lives in the inherited views set and viewCommands queue, and MvpViewState replays that
 * queue when a view attaches.
 */
public final class EditorViewState extends MvpViewState implements VideoEditorView {

   /**
    * Uses OneExecutionStateStrategy. With a view attached, beforeApply queues the command and
    * afterApply removes it again, so it runs once. With none attached it stays queued, runs on the
    * next view that attaches, and then leaves the queue.
    */
   @Override
   public final void showLoading() {
      // The view method that runs is fixed by the loop below, not by the tag string. The tag
      // string, the int and the strategy class are all handed to the command as written.
      DispatchCommand command = new DispatchCommand("showDemo", 8, OneExecutionStateStrategy.class);
      // beforeApply runs before the view check so the command is recorded even when nothing is
      // attached. Calling it only inside the check would lose calls made while no view is
      // attached.
      super.viewCommands.beforeApply(command);
      // hasNotView is true when the views set is null or empty. In that case afterApply is
      // skipped, and that is what leaves a command queued for a later attach.
      if(!this.hasNotView()) {
         // Each attached view is called in turn. Which view runs first depends on the set's
         // iteration order.
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showLoading();
         }

         // afterApply runs only after all views have run, so the strategy prunes the command only
         // once it has been delivered.
         super.viewCommands.afterApply(command);
      }

   }

   /**
    * Every argument except position is a boxed Long or Float. A null start, end, duration or
    * offset is not rejected here and reaches the command and every view unchanged.
    */
   @Override
   public final void setTrimRange(Long start, Long end, Long duration, Float startOffset, Float endOffset, long position) {
      // CropRangeCommand receives all six values in declaration order. Because position is a
      // primitive long, it can never be null.
      CropRangeCommand command = new CropRangeCommand(start, end, duration, startOffset, endOffset, position);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setTrimRange(start, end, duration, startOffset, endOffset, position);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewProtectCommand pairs an int constant, here 15, with the boolean. The flag goes to each
    * view untouched.
    */
   @Override
   public final void setupDalroRiaButton(boolean enabled) {
      ViewProtectCommand command = new ViewProtectCommand(15, enabled);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setupDalroRiaButton(enabled);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewProtectCommand is also built by setupDalroRiaButton, protectView, showVolume and
    * pauseVideo. Across these call sites only the constant differs: 13, 14, 15, 16 and 17, with 17
    * used here.
    */
   @Override
   public final void switchSound(boolean visible) {
      ViewProtectCommand command = new ViewProtectCommand(17, visible);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).switchSound(visible);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * The Function0 is stored in the command and handed to each attached view. With two views
    * attached, both receive the same callback object.
    */
   @Override
   public final void showOpenPhotoDialog(Function0 onConfirm) {
      // showExitDialog builds ViewActionCommand2 too, passing 5 instead of 6.
      ViewActionCommand2 command = new ViewActionCommand2(6, onConfirm);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showOpenPhotoDialog(onConfirm);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * OneExecutionStateStrategy again. If this is called twice while no view is attached, the queue
    * holds two commands and the next view to attach receives hideControls twice.
    */
   @Override
   public final void hideControls() {
      DispatchCommand command = new DispatchCommand("redraw", 6, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).hideControls();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * The boolean goes to ViewProtectCommand with constant 16 and to each view as given.
    */
   @Override
   public final void showVolume(boolean muted) {
      ViewProtectCommand command = new ViewProtectCommand(16, muted);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showVolume(muted);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * No two DispatchCommand call sites in this class share an int; together they cover 0 through
    * 21. This one passes 10.
    */
   @Override
   public final void showEmptyState() {
      DispatchCommand command = new DispatchCommand("showExportProgress", 10, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showEmptyState();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ListFunctionCommand gets the list, the ScreenId and a fixed trailing 1. Every view gets the
    * same List reference, so a view that mutates it changes what later views in the loop see.
    */
   @Override
   public final void showItems(List items, ScreenId features) {
      ListFunctionCommand command = new ListFunctionCommand(items, features, 1);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showItems(items, features);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setSelectedIndex(int index) {
      // IntCommand takes the value first and the constant second, the reverse of ViewProtectCommand's
      // argument order. Swapping them compiles silently when both are ints. No range check happens
      // here: -1 or an index past the list reaches every view unchanged.
      IntCommand command = new IntCommand(index, 13);
      // The index is queued before the view check. An index set while no view is attached reaches
      // the next view to attach only if the command's strategy keeps it.
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setSelectedIndex(index);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * StringBooleansFunctionCommand gets all four arguments plus a fixed 1. The loop passes the
    * four unchanged to each view, and null text is not checked here.
    */
   @Override
   public final void showDialog(String text, boolean firstFlag, boolean secondFlag, Function0 callback) {
      StringBooleansFunctionCommand command = new StringBooleansFunctionCommand(text, firstFlag, secondFlag, callback, 1);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showDialog(text, firstFlag, secondFlag, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ListCommand is built with 10 here. showSuggestions uses 9 and setVisibleItems uses 8 with the
    * same class.
    */
   @Override
   public final void showList(List items) {
      ListCommand command = new ListCommand(10, items);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showList(items);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 9 and OneExecutionStateStrategy, so it runs once per call
    * on the views attached at that moment, or once on the next view to attach.
    */
   @Override
   public final void showProgressDialog() {
      DispatchCommand command = new DispatchCommand("showDimView", 9, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showProgressDialog();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ObjectCommand is built with 1 here and with 0 in showSticker, for the same PreviewImage type.
    * Those two ints are the only difference between the commands the two methods build.
    */
   @Override
   public final void showFilter(PreviewImage image) {
      ObjectCommand command = new ObjectCommand(image, 1);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showFilter(image);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ExitFeatureCommand gets both flags, the callback and a fixed 1. Each view receives the flags
    * in the same order as the call.
    */
   @Override
   public final void showConfirmation(boolean firstFlag, boolean secondFlag, Function0 callback) {
      ExitFeatureCommand command = new ExitFeatureCommand(firstFlag, secondFlag, callback, 1);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showConfirmation(firstFlag, secondFlag, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This overload of PhotoEditorViewCommand takes a PlayMode. The argument's type is what selects
    * this method.
    */
   @Override
   public final void switchMode(PlayMode options) {
      PhotoEditorViewCommand command = new PhotoEditorViewCommand(options);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).switchMode(options);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * Gives the CropSaveData to PhotoEditorViewCommand by itself. showCropRect builds a different
    * command with the same type alongside a geometry and a Rect.
    */
   @Override
   public final void updateCropFraming(CropSaveData result) {
      PhotoEditorViewCommand command = new PhotoEditorViewCommand(result);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).updateCropFraming(result);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * Asks the views for a value through a Function1 instead of returning one. With no view
    * attached nothing is called here, and the answer can arrive only once a view that holds the
    * callback calls it.
    */
   @Override
   public final void getTrimContainerPosition(Function1 callback) {
      // ViewCommandRequest ints in this class run from 2 to 7 without repeats. This one passes 5.
      ViewCommandRequest command = new ViewCommandRequest(5, callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).getTrimContainerPosition(callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewProtectCommand with constant 14. The refreshing flag is forwarded as given.
    */
   @Override
   public final void protectView(boolean refreshing) {
      ViewProtectCommand command = new ViewProtectCommand(14, refreshing);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).protectView(refreshing);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * The same Bitmap instance goes to the command and to every view. Nothing here copies or
    * recycles it.
    */
   @Override
   public final void setPreviewBitmap(Bitmap bitmap) {
      BitmapCommand command = new BitmapCommand(bitmap, 11);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setPreviewBitmap(bitmap);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void close() {
      // Built as a ViewActionCommand rather than a DispatchCommand, but with the same
      // OneExecutionStateStrategy as showExportProgress.
      ViewActionCommand command = new ViewActionCommand("hideExportProgress", 28, OneExecutionStateStrategy.class);
      // Under OneExecutionStateStrategy, a close request made with no view attached stays queued
      // and is delivered when a view next attaches.
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).close();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewCommandRequest with 2. Each attached view receives the same Function1 that should receive
    * the frame.
    */
   @Override
   public final void getFrame(Function1 callback) {
      ViewCommandRequest command = new ViewCommandRequest(2, callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).getFrame(callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * The PhotoEditorViewCommand overload for DalroRiaState. The state object reaches each view by
    * reference.
    */
   @Override
   public final void renderDalroRia(DalroRiaState data) {
      PhotoEditorViewCommand command = new PhotoEditorViewCommand(data);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).renderDalroRia(data);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 19 and OneExecutionStateStrategy, so a call made while
    * detached waits for the next view to attach.
    */
   @Override
   public final void showRetry() {
      DispatchCommand command = new DispatchCommand("unlockTools", 19, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showRetry();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void getTrimStarEndPositions(Function2 callback) {
      // PhotoEditorViewCommand is the same class used for PlayMode, CropSaveData, DalroRiaState,
      // AccessState and GlProgram; the constructor overload (the argument's type) picks the view
      // method a queued instance will call.
      PhotoEditorViewCommand command = new PhotoEditorViewCommand(callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         // The Function2 goes to each view as is. With several views attached, each holds the same
         // callback.
         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).getTrimStarEndPositions(callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewActionCommand with 25 and OneExecutionStateStrategy. The ViewActionCommand call sites
    * here use 23 through 31, each once.
    */
   @Override
   public final void showEmpty() {
      ViewActionCommand command = new ViewActionCommand("dismissTooltip", 25, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showEmpty();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 15. Like the others built with OneExecutionStateStrategy,
    * it is kept only until one view has received it.
    */
   @Override
   public final void showToast() {
      DispatchCommand command = new DispatchCommand("showSaveToolTip", 15, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showToast();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ListCommand with 9. The list is handed over unchanged and may be empty.
    */
   @Override
   public final void showSuggestions(List items) {
      ListCommand command = new ListCommand(9, items);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showSuggestions(items);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewActionCommand with 27 and OneExecutionStateStrategy.
    */
   @Override
   public final void hideTools() {
      ViewActionCommand command = new ViewActionCommand("hideDimView", 27, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).hideTools();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * The PhotoEditorViewCommand overload for AccessState. The state reaches every attached view.
    */
   @Override
   public final void setApplyState(AccessState state) {
      PhotoEditorViewCommand command = new PhotoEditorViewCommand(state);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setApplyState(state);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * Seven arguments pass straight through. position is an int with no bounds check, so for
    * example position 3 with an empty items list reaches every view as given.
    */
   @Override
   public final void showAlbum(List items, List selected, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int position, Function0 callback) {
      ShowGroupedMenuCommand command = new ShowGroupedMenuCommand(items, selected, firstFlag, secondFlag, thirdFlag, position, callback, 1);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showAlbum(items, selected, firstFlag, secondFlag, thirdFlag, position, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * SkipStrategy keeps nothing. With no view attached the call is dropped and never reaches a
    * later view. With views attached it runs once on each.
    */
   @Override
   public final void finishActivity() {
      ViewActionCommand command = new ViewActionCommand("applyPreviewFilter", 23, SkipStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).finishActivity();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ObjectCommand with 0, the counterpart of showFilter's 1.
    */
   @Override
   public final void showSticker(PreviewImage image) {
      ObjectCommand command = new ObjectCommand(image, 0);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showSticker(image);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ToolGroupsViewCommand gets a literal false as its third argument, ahead of the two caller
    * flags. The view method receives only the caller's three arguments.
    */
   @Override
   public final void mergeFilters(List items, boolean firstFlag, boolean secondFlag) {
      ToolGroupsViewCommand command = new ToolGroupsViewCommand(1, items, false, firstFlag, secondFlag);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).mergeFilters(items, firstFlag, secondFlag);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 7 and OneExecutionStateStrategy.
    */
   @Override
   public final void showContent() {
      DispatchCommand command = new DispatchCommand("resetEditorViews", 7, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showContent();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 4. A hideContent call queued while detached runs on
    * attach, after any commands queued before it.
    */
   @Override
   public final void hideContent() {
      DispatchCommand command = new DispatchCommand("onFeatureEntered", 4, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).hideContent();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 5 and OneExecutionStateStrategy.
    */
   @Override
   public final void showRetryButton() {
      DispatchCommand command = new DispatchCommand("playVideo", 5, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showRetryButton();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ToolListCommand gets a fixed 1 followed by the list and the three flags in call order.
    */
   @Override
   public final void showPhotos(List items, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
      ToolListCommand command = new ToolListCommand(1, items, firstFlag, secondFlag, thirdFlag);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showPhotos(items, firstFlag, secondFlag, thirdFlag);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 2 and OneExecutionStateStrategy.
    */
   @Override
   public final void showSaving() {
      DispatchCommand command = new DispatchCommand("initControls", 2, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showSaving();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * Rect is a mutable Android type. The same instance goes to every view, so a view that changes
    * it alters what later views in the loop receive.
    */
   @Override
   public final void showCropRect(VideoGeometry source, Rect rect, CropSaveData result) {
      CropOverlayCommand command = new CropOverlayCommand(source, rect, result);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showCropRect(source, rect, result);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 1. Its tag string does not decide which view method runs;
    * the loop calls hideLoading.
    */
   @Override
   public final void hideLoading() {
      DispatchCommand command = new DispatchCommand("hideTools", 1, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).hideLoading();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewActionCommand with 29 and OneExecutionStateStrategy.
    */
   @Override
   public final void showNetworkError() {
      ViewActionCommand command = new ViewActionCommand("hideFaceNotFoundWarning", 29, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showNetworkError();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * If showSlider and then hideSlider are both called while detached, both stay queued in call
    * order, so the attaching view gets show and then hide.
    */
   @Override
   public final void showSlider() {
      ViewActionCommand command = new ViewActionCommand("showSlider", 30, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showSlider();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * IntCommand with 15. count is not range checked, so 0 and negative values pass through as
    * given.
    */
   @Override
   public final void setUndoCount(int count) {
      IntCommand command = new IntCommand(count, 15);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setUndoCount(count);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * IntCommand with 16, next to setUndoCount's 15. The IntCommand ints here run from 11 to 16
    * without repeats.
    */
   @Override
   public final void setRedoCount(int count) {
      IntCommand command = new IntCommand(count, 16);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setRedoCount(count);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewActionCommand with 31, paired with showSlider's 30.
    */
   @Override
   public final void hideSlider() {
      ViewActionCommand command = new ViewActionCommand("hideSlider", 31, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).hideSlider();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * All three strings and both flags pass through unchecked, so a null title or extra reaches the
    * views as given.
    */
   @Override
   public final void showShareDialog(String title, String text, String extra, boolean firstFlag, boolean secondFlag) {
      OpenShareCommand command = new OpenShareCommand(title, text, extra, firstFlag, secondFlag);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showShareDialog(title, text, extra, firstFlag, secondFlag);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * FaceCommand keeps the GlProgram together with the selected flag. removeFilter passes a
    * GlProgram through PhotoEditorViewCommand instead.
    */
   @Override
   public final void showFilterItem(GlProgram filter, boolean selected) {
      FaceCommand command = new FaceCommand(filter, selected);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showFilterItem(filter, selected);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 13 and OneExecutionStateStrategy.
    */
   @Override
   public final void hidePreview() {
      DispatchCommand command = new DispatchCommand("showProgress", 13, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).hidePreview();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 3 and OneExecutionStateStrategy.
    */
   @Override
   public final void resetZoom() {
      DispatchCommand command = new DispatchCommand("initToolGroupsRecycler", 3, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).resetZoom();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * MvpCommand is built from the Uri and the Function1. Each attached view gets the same pair.
    */
   @Override
   public final void shareUri(Uri uri, Function1 callback) {
      MvpCommand command = new MvpCommand(uri, callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).shareUri(uri, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 0, the lowest of the DispatchCommand ints here.
    */
   @Override
   public final void clearSelection() {
      DispatchCommand command = new DispatchCommand("hideProgress", 0, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).clearSelection();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 20 and OneExecutionStateStrategy.
    */
   @Override
   public final void showDetails() {
      DispatchCommand command = new DispatchCommand("unlockUI", 20, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showDetails();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * Only the Class object and the callback are passed on. Nothing here creates or starts
    * anything, which is left to each view.
    */
   @Override
   public final void startActivity(Class activityClass, Function1 callback) {
      MvpCommand command = new MvpCommand(activityClass, callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).startActivity(activityClass, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This MvpCommand is built from a VideoGeometry and a Size. Both go to each view by reference.
    */
   @Override
   public final void setOutputSize(VideoGeometry source, Size size) {
      MvpCommand command = new MvpCommand(source, size);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setOutputSize(source, size);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * IntCommand with 12. The page number is not range checked.
    */
   @Override
   public final void setCurrentPage(int page) {
      IntCommand command = new IntCommand(page, 12);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setCurrentPage(page);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * position is a long passed without clamping. UpdatePositionCommand gets the position and both
    * flags in call order.
    */
   @Override
   public final void seekTo(long position, boolean firstFlag, boolean secondFlag) {
      UpdatePositionCommand command = new UpdatePositionCommand(position, firstFlag, secondFlag);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).seekTo(position, firstFlag, secondFlag);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 21, the highest of the DispatchCommand ints here.
    */
   @Override
   public final void showSearch() {
      DispatchCommand command = new DispatchCommand("unprotectView", 21, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showSearch();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * IntCommand with 14. Any int, including negative values, is forwarded.
    */
   @Override
   public final void setPosition(int position) {
      IntCommand command = new IntCommand(position, 14);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setPosition(position);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * The only DispatchCommand in this class built with SkipStrategy. A call made while no view is
    * attached is lost rather than queued.
    */
   @Override
   public final void enableEditing() {
      DispatchCommand command = new DispatchCommand("showFreeSavingsDialog", 12, SkipStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).enableEditing();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * IntCommand with 11, the lowest of the IntCommand ints here.
    */
   @Override
   public final void setTab(int tab) {
      IntCommand command = new IntCommand(tab, 11);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setTab(tab);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewActionCommand with SkipStrategy, like finishActivity and dismiss, so a call made while
    * detached is dropped.
    */
   @Override
   public final void showNavigation() {
      ViewActionCommand command = new ViewActionCommand("cancelPreviewFilter", 24, SkipStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showNavigation();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * SeekCommand gets the long progress and the flag. There is no clamping to a duration here.
    */
   @Override
   public final void setProgress(long progress, boolean flag) {
      SeekCommand command = new SeekCommand(progress, flag);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setProgress(progress, flag);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * The PhotoEditorViewCommand overload for GlProgram. Each view receives the same filter
    * instance.
    */
   @Override
   public final void removeFilter(GlProgram filter) {
      PhotoEditorViewCommand command = new PhotoEditorViewCommand(filter);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).removeFilter(filter);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /** A redraw matters only to the views attached now, so it is not kept as a command. */
   @Override
   public final void refreshPreview() {
      // Because beforeApply and afterApply are never called, the viewCommands queue is untouched
      // and this call cannot disturb commands already queued.
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).refreshPreview();
         }
      }

   }

   /**
    * This DispatchCommand is built with 17 and OneExecutionStateStrategy.
    */
   @Override
   public final void showUnsavedWarning() {
      DispatchCommand command = new DispatchCommand("showTools", 17, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showUnsavedWarning();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * UpdateMenuCommand gets the list, the three flags, the callback and a fixed 1. The loop passes
    * the first five unchanged.
    */
   @Override
   public final void showItemsWithOptions(List items, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 callback) {
      UpdateMenuCommand command = new UpdateMenuCommand(items, firstFlag, secondFlag, thirdFlag, callback, 1);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showItemsWithOptions(items, firstFlag, secondFlag, thirdFlag, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * The listener is registered through the command queue like any other call. A view that
    * attaches later gets it only if the command's strategy kept it.
    */
   @Override
   public final void setFilterListener(Function1 listener) {
      ViewCommandRequest command = new ViewCommandRequest(7, listener);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setFilterListener(listener);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewCommandRequest with 4. Each attached view receives the same listener for the bounds.
    */
   @Override
   public final void getTopBarBoundsOnScreen(Function1 listener) {
      ViewCommandRequest command = new ViewCommandRequest(4, listener);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).getTopBarBoundsOnScreen(listener);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * The reply comes through the listener, not a return value. With several views attached, each
    * receives the same listener object.
    */
   @Override
   public final void isVideoPlaying(Function1 listener) {
      ViewCommandRequest command = new ViewCommandRequest(6, listener);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).isVideoPlaying(listener);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * StringCommand with 13. showCaption uses 14 with the same class.
    */
   @Override
   public final void showTitle(String title) {
      StringCommand command = new StringCommand(title, 13);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showTitle(title);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void applyMatrix(float[] matrix, Function0 callback) {
      // MvpCommand is built here from a float array and a callback. In setOutputSize it is
      // built from a VideoGeometry and a Size, and in startActivity from a Class. Its argument
      // types differ by call site.
      MvpCommand command = new MvpCommand(matrix, callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         // The float array is passed by reference to each view, so one view writing into it
         // changes what the next receives.
         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).applyMatrix(matrix, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * StatusCommand gets the TimestampedValue and a fixed 3.
    */
   @Override
   public final void showTransition(TimestampedValue data) {
      StatusCommand command = new StatusCommand(data, 3);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showTransition(data);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewProtectCommand with 13, the lowest constant among its call sites.
    */
   @Override
   public final void pauseVideo(boolean visible) {
      ViewProtectCommand command = new ViewProtectCommand(13, visible);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).pauseVideo(visible);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewActionCommand with SkipStrategy. dismiss reaches only the views attached at the moment of
    * the call.
    */
   @Override
   public final void dismiss() {
      ViewActionCommand command = new ViewActionCommand("exitCropMode", 26, SkipStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).dismiss();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 16 and OneExecutionStateStrategy.
    */
   @Override
   public final void reset() {
      DispatchCommand command = new DispatchCommand("showSelectPhoto", 16, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).reset();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ShowConfirmCommand gets the flag, the callback and a fixed 2.
    */
   @Override
   public final void setEnabled(boolean enabled, Function0 callback) {
      ShowConfirmCommand command = new ShowConfirmCommand(enabled, callback, 2);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setEnabled(enabled, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * EnterFeatureCommand gets the three flags and the callback in call order, plus a fixed 1.
    */
   @Override
   public final void enterFeature(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 callback) {
      EnterFeatureCommand command = new EnterFeatureCommand(firstFlag, secondFlag, thirdFlag, callback, 1);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).enterFeature(firstFlag, secondFlag, thirdFlag, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * No range check: 0, negative, NaN or infinite scales pass through as given.
    */
   @Override
   public final void setScale(double scale) {
      ZoomCommand command = new ZoomCommand(scale);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setScale(scale);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewCommandRequest with 3. The size is delivered only through the listener, and only by a
    * view that calls it.
    */
   @Override
   public final void getSize(Function1 listener) {
      ViewCommandRequest command = new ViewCommandRequest(3, listener);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).getSize(listener);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 11 and OneExecutionStateStrategy.
    */
   @Override
   public final void showTutorial() {
      DispatchCommand command = new DispatchCommand("showFaceNotFoundWarning", 11, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showTutorial();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 14. Its tag string does not decide which view method runs;
    * the loop calls hideProgress.
    */
   @Override
   public final void hideProgress() {
      DispatchCommand command = new DispatchCommand("showProgressDelayed", 14, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).hideProgress();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * StringCommand with 14. A null caption is not checked and reaches each view as given.
    */
   @Override
   public final void showCaption(String caption) {
      StringCommand command = new StringCommand(caption, 14);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showCaption(caption);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ViewActionCommand2 with 5. The exit callback reaches each attached view as the same object.
    */
   @Override
   public final void showExitDialog(Function0 callback) {
      ViewActionCommand2 command = new ViewActionCommand2(5, callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showExitDialog(callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * Unlike setTrimRange, start, end and duration are primitive longs, so they can never be null
    * here. The two Float offsets still can be, and they are passed on unchecked.
    */
   @Override
   public final void setCropRange(long start, long end, long duration, Float startOffset, Float endOffset) {
      RestoreTrimCommand command = new RestoreTrimCommand(start, end, duration, startOffset, endOffset);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setCropRange(start, end, duration, startOffset, endOffset);
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * This DispatchCommand is built with 18 and OneExecutionStateStrategy.
    */
   @Override
   public final void showCamera() {
      DispatchCommand command = new DispatchCommand("showZoomView", 18, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showCamera();
         }

         super.viewCommands.afterApply(command);
      }

   }

   /**
    * ListCommand with 8, the lowest of its three call sites. The list reference goes to each view
    * unchanged.
    */
   @Override
   public final void setVisibleItems(List items) {
      ListCommand command = new ListCommand(8, items);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setVisibleItems(items);
         }

         super.viewCommands.afterApply(command);
      }

   }
}
