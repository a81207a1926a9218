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
 * Moxy view state for VideoEditorView. Each call is wrapped in a command, passed through
 * viewCommands, and forwarded to every attached view. When a view attaches later, MvpViewState
 * replays whatever commands are still queued, in the order they were queued. No method here holds
 * editor logic; every method repeats the same three steps and differs only in the command it
 * builds.
 */
public final class EditorViewState extends MvpViewState implements VideoEditorView {

   @Override
   public final void showDemo() {
      // This method shows the pattern every other method repeats. The command is built before any
      // view is touched so that it can be recorded whether or not a view is attached.
      NamedViewCommand command = new NamedViewCommand("showDemo", 8, OneExecutionStateStrategy.class);
      // beforeApply must come first. It lets the command's strategy record it. Under
      // OneExecutionStateStrategy that means appending it to the queue, so a call made while no
      // view is attached is kept and delivered once to the next view that attaches. Moving this
      // after the null check would drop every call made while detached.
      super.viewCommands.beforeApply(command);
      // hasNotView is true when views is null or empty. In that case the method stops after
      // recording, and the command waits in the queue instead of being lost.
      if(!this.hasNotView()) {
         // More than one view can be attached. Each receives the same call with the same
         // arguments, in the iteration order of views.
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showDemo();
         }

         // afterApply runs only after the command has reached a live view. Under
         // OneExecutionStateStrategy this removes it from the queue. Without this step the command
         // would be replayed again each time a view re-attaches.
         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setTrimRange(Long start, Long end, Long duration, Float startOffset, Float endOffset, long position) {
      // start, end, duration, startOffset and endOffset are boxed and may be null. Nothing here
      // checks them; they reach the command and each view exactly as given. Only position is
      // primitive.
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

   @Override
   public final void setSaveEnabled(boolean enabled) {
      BooleanCommand command = new BooleanCommand(15, enabled);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setSaveEnabled(enabled);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setHintVisible(boolean visible) {
      BooleanCommand command = new BooleanCommand(17, visible);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setHintVisible(visible);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showExitConfirmation(Function0 onConfirm) {
      // Every attached view receives the same onConfirm instance. With several views attached,
      // each one may invoke it.
      FunctionCommand command = new FunctionCommand(6, onConfirm);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showExitConfirmation(onConfirm);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void redraw() {
      // OneExecutionStateStrategy: a redraw requested while detached is not dropped. It is
      // delivered once, on the next attach.
      NamedViewCommand command = new NamedViewCommand("redraw", 6, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).redraw();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setMuted(boolean muted) {
      BooleanCommand command = new BooleanCommand(16, muted);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setMuted(muted);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showExportProgress() {
      // showExportProgress and hideExportProgress are separate queued commands. If both are issued
      // while detached, both are replayed in call order, so the view ends in whichever state was
      // requested last.
      NamedViewCommand command = new NamedViewCommand("showExportProgress", 10, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showExportProgress();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showItems(List items, FeatureList features) {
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
      // IntCommand takes the value first and the constant second, the reverse of BooleanCommand's
      // argument order. Swapping them compiles silently when both are ints. No range check happens
      // here: -1 or an index past the list reaches every view unchanged.
      IntCommand command = new IntCommand(index, 13);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setSelectedIndex(index);
         }

         super.viewCommands.afterApply(command);
      }

   }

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

   @Override
   public final void showList(List items) {
      // The list is forwarded as given. An empty or null list is not filtered out here.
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

   @Override
   public final void showDimView() {
      NamedViewCommand command = new NamedViewCommand("showDimView", 9, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showDimView();
         }

         super.viewCommands.afterApply(command);
      }

   }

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

   @Override
   public final void showConfirmation(boolean firstFlag, boolean secondFlag, Function0 callback) {
      BooleanFunctionCommand command = new BooleanFunctionCommand(firstFlag, secondFlag, callback, 1);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showConfirmation(firstFlag, secondFlag, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showTool(ExportOptions options) {
      SingleValueCommand command = new SingleValueCommand(options);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showTool(options);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showOverlay(EditorResult result) {
      SingleValueCommand command = new SingleValueCommand(result);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showOverlay(result);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void requestPermission(Function1 callback) {
      // The same callback instance goes to every attached view. A request made while detached
      // reaches the view only if the command's strategy keeps it queued.
      Function1Command command = new Function1Command(5, callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).requestPermission(callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setRefreshing(boolean refreshing) {
      BooleanCommand command = new BooleanCommand(14, refreshing);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setRefreshing(refreshing);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setPreviewBitmap(Bitmap bitmap) {
      // To be replayed, the command has to hold this Bitmap, so the Bitmap stays referenced while
      // the command is queued. If it is recycled in that time, a view attaching later is handed a
      // recycled bitmap.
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
   public final void hideExportProgress() {
      // Built as a NamedStrategyCommand rather than a NamedViewCommand, but with the same
      // OneExecutionStateStrategy as showExportProgress.
      NamedStrategyCommand command = new NamedStrategyCommand("hideExportProgress", 28, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).hideExportProgress();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void pickImage(Function1 callback) {
      // As with requestPermission, every attached view receives the same callback instance.
      Function1Command command = new Function1Command(2, callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).pickImage(callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showError(ShareData data) {
      SingleValueCommand command = new SingleValueCommand(data);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showError(data);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void unlockTools() {
      NamedViewCommand command = new NamedViewCommand("unlockTools", 19, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).unlockTools();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void pickColor(Function2 callback) {
      // SingleValueCommand is the same class used for ExportOptions, EditorResult, ShareData,
      // AccessState and GlProgram. The class alone does not show which view method a queued
      // instance will call.
      SingleValueCommand command = new SingleValueCommand(callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).pickColor(callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void dismissTooltip() {
      NamedStrategyCommand command = new NamedStrategyCommand("dismissTooltip", 25, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).dismissTooltip();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showSaveToolTip() {
      NamedViewCommand command = new NamedViewCommand("showSaveToolTip", 15, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showSaveToolTip();
         }

         super.viewCommands.afterApply(command);
      }

   }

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

   @Override
   public final void hideDimView() {
      NamedStrategyCommand command = new NamedStrategyCommand("hideDimView", 27, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).hideDimView();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showTextStyle(AccessState state) {
      SingleValueCommand command = new SingleValueCommand(state);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showTextStyle(state);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showAlbum(List items, List selected, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int position, Function0 callback) {
      // position is not checked against the size of items or selected. Empty lists are forwarded
      // like any other.
      AlbumCommand command = new AlbumCommand(items, selected, firstFlag, secondFlag, thirdFlag, position, callback, 1);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showAlbum(items, selected, firstFlag, secondFlag, thirdFlag, position, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void applyPreviewFilter() {
      // SkipStrategy does not keep the command in beforeApply. An applyPreviewFilter call made
      // while no view is attached is therefore dropped and never replayed.
      NamedStrategyCommand command = new NamedStrategyCommand("applyPreviewFilter", 23, SkipStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).applyPreviewFilter();
         }

         super.viewCommands.afterApply(command);
      }

   }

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

   @Override
   public final void showSelection(List items, boolean firstFlag, boolean secondFlag) {
      ListBooleansCommand command = new ListBooleansCommand(1, items, firstFlag, secondFlag);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showSelection(items, firstFlag, secondFlag);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void resetEditorViews() {
      NamedViewCommand command = new NamedViewCommand("resetEditorViews", 7, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).resetEditorViews();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void onFeatureEntered() {
      NamedViewCommand command = new NamedViewCommand("onFeatureEntered", 4, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).onFeatureEntered();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void playVideo() {
      NamedViewCommand command = new NamedViewCommand("playVideo", 5, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).playVideo();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showPhotos(List items, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
      ToolListCommand command = new ToolListCommand(1, items, thirdFlag);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showPhotos(items, false, false, thirdFlag);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void initControls() {
      NamedViewCommand command = new NamedViewCommand("initControls", 2, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).initControls();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showCropRect(ImageSource3 source, Rect rect, EditorResult result) {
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

   @Override
   public final void hideTools() {
      NamedViewCommand command = new NamedViewCommand("hideTools", 1, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).hideTools();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void hideFaceNotFoundWarning() {
      NamedStrategyCommand command = new NamedStrategyCommand("hideFaceNotFoundWarning", 29, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).hideFaceNotFoundWarning();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showShareDialog(String title, String text, String extra, boolean firstFlag, boolean secondFlag) {
      ShareMessageCommand command = new ShareMessageCommand(title, text, extra, firstFlag, secondFlag);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showShareDialog(title, text, extra, firstFlag, secondFlag);
         }

         super.viewCommands.afterApply(command);
      }

   }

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

   @Override
   public final void showProgress() {
      NamedViewCommand command = new NamedViewCommand("showProgress", 13, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showProgress();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void initToolGroupsRecycler() {
      NamedViewCommand command = new NamedViewCommand("initToolGroupsRecycler", 3, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).initToolGroupsRecycler();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void shareUri(Uri uri, Function1 callback) {
      UriFunctionCommand command = new UriFunctionCommand(uri, callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).shareUri(uri, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void hideProgress() {
      NamedViewCommand command = new NamedViewCommand("hideProgress", 0, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).hideProgress();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void unlockUI() {
      NamedViewCommand command = new NamedViewCommand("unlockUI", 20, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).unlockUI();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void startActivity(Class activityClass, Function1 callback) {
      UriFunctionCommand command = new UriFunctionCommand(activityClass, callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).startActivity(activityClass, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setOutputSize(ImageSource3 source, Size size) {
      UriFunctionCommand command = new UriFunctionCommand(source, size);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setOutputSize(source, size);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setCurrentPage(int page) {
      // Value first, then constant, as in the other IntCommand calls.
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

   @Override
   public final void seekTo(long position, boolean firstFlag, boolean secondFlag) {
      // position is a primitive long. Both flags are forwarded in parameter order and are not
      // checked here.
      TimestampCommand command = new TimestampCommand(position, firstFlag, secondFlag);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).seekTo(position, firstFlag, secondFlag);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void unprotectView() {
      NamedViewCommand command = new NamedViewCommand("unprotectView", 21, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).unprotectView();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setPosition(int position) {
      // Same IntCommand argument order as setSelectedIndex: value first, then constant. The
      // position is forwarded without any bounds check.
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

   @Override
   public final void showFreeSavingsDialog() {
      // SkipStrategy means this dialog is shown only if a view is attached at the moment of the
      // call. A later attach does not bring it up.
      NamedViewCommand command = new NamedViewCommand("showFreeSavingsDialog", 12, SkipStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showFreeSavingsDialog();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setTab(int tab) {
      // Value first, then constant, as in the other IntCommand calls.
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

   @Override
   public final void cancelPreviewFilter() {
      // Also SkipStrategy, like applyPreviewFilter. A cancel issued while detached does not reach
      // a view that attaches afterwards. A view that received the apply before detaching therefore
      // gets no matching cancel on re-attach.
      NamedStrategyCommand command = new NamedStrategyCommand("cancelPreviewFilter", 24, SkipStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).cancelPreviewFilter();
         }

         super.viewCommands.afterApply(command);
      }

   }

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

   @Override
   public final void shareItem(GlProgram filter) {
      SingleValueCommand command = new SingleValueCommand(filter);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).shareItem(filter);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showTools() {
      NamedViewCommand command = new NamedViewCommand("showTools", 17, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showTools();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showItemsWithOptions(List items, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 callback) {
      // The three booleans and the callback keep their parameter order both in the command and in
      // the view call.
      ToolSelectorCommand command = new ToolSelectorCommand(items, firstFlag, secondFlag, thirdFlag, callback, 1);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showItemsWithOptions(items, firstFlag, secondFlag, thirdFlag, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setTouchListener(Function1 listener) {
      // A listener set while no view is attached reaches the next view only if the command's
      // strategy keeps it queued. With several views attached, all of them share this one
      // listener.
      Function1Command command = new Function1Command(4, listener);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setTouchListener(listener);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setFilterListener(Function1 listener) {
      // Same delivery rule as setTouchListener.
      Function1Command command = new Function1Command(6, listener);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setFilterListener(listener);
         }

         super.viewCommands.afterApply(command);
      }

   }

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
      // UriFunctionCommand is built here from a float array and a callback. In setOutputSize it is
      // built from an ImageSource3 and a Size, and in startActivity from a Class. Its argument
      // types differ by call site.
      UriFunctionCommand command = new UriFunctionCommand(matrix, callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).applyMatrix(matrix, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showTransition(OverlayData data) {
      OverlayCommand command = new OverlayCommand(data, 3);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showTransition(data);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setVisible(boolean visible) {
      BooleanCommand command = new BooleanCommand(13, visible);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setVisible(visible);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void exitCropMode() {
      // SkipStrategy: leaving crop mode while no view is attached has no effect on a view that
      // attaches later.
      NamedStrategyCommand command = new NamedStrategyCommand("exitCropMode", 26, SkipStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).exitCropMode();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showSelectPhoto() {
      NamedViewCommand command = new NamedViewCommand("showSelectPhoto", 16, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showSelectPhoto();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setEnabled(boolean enabled, Function0 callback) {
      ConfirmCropCommand command = new ConfirmCropCommand(enabled, callback, 2);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setEnabled(enabled, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setLocked(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 callback) {
      // The three flags are passed to the command and to each view in the same order. Swapping any
      // two compiles silently, because all three are booleans.
      OptionsCommand command = new OptionsCommand(firstFlag, secondFlag, thirdFlag, callback, 1);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setLocked(firstFlag, secondFlag, thirdFlag, callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setScale(double scale) {
      // No clamping happens here. Any double, including zero, negative values or NaN, is recorded
      // and forwarded to every view.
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

   @Override
   public final void setZoomListener(Function1 listener) {
      // Same delivery rule as setTouchListener.
      Function1Command command = new Function1Command(3, listener);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setZoomListener(listener);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showFaceNotFoundWarning() {
      NamedViewCommand command = new NamedViewCommand("showFaceNotFoundWarning", 11, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showFaceNotFoundWarning();
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showProgressDelayed() {
      NamedViewCommand command = new NamedViewCommand("showProgressDelayed", 14, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showProgressDelayed();
         }

         super.viewCommands.afterApply(command);
      }

   }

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

   @Override
   public final void showRecord(Function0 callback) {
      FunctionCommand command = new FunctionCommand(5, callback);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showRecord(callback);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void setCropRange(long start, long end, long duration, Float startOffset, Float endOffset) {
      // Unlike setTrimRange, the three bounds here are primitive longs, so they can never be null.
      // The two offsets are still nullable Float.
      CropBoundsCommand command = new CropBoundsCommand(start, end, duration, startOffset, endOffset);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).setCropRange(start, end, duration, startOffset, endOffset);
         }

         super.viewCommands.afterApply(command);
      }

   }

   @Override
   public final void showZoomView() {
      NamedViewCommand command = new NamedViewCommand("showZoomView", 18, OneExecutionStateStrategy.class);
      super.viewCommands.beforeApply(command);
      if(!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((VideoEditorView)iterator.next()).showZoomView();
         }

         super.viewCommands.afterApply(command);
      }

   }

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
