/*
 * Moxy view state for a photo beautification screen. Each BeautificationView call is wrapped in a
 * command carrying its arguments and queued through viewCommands.beforeApply. The call is then
 * forwarded to every attached view and passed to afterApply. A call made while no view is attached
 * is only queued, so the strategy in the command decides whether a view that attaches later
 * receives it. Every method keeps this same order, with beforeApply first so the queue sees each
 * command even when no view exists.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class PhotoEditorViewState extends MvpViewState implements BeautificationView {
   @Override
   public final void initUI() {
      // The string names the command and the strategy class sets how it is kept for replay; the
      // number is passed on as given.
      ViewStateCommand command = new ViewStateCommand("initUI", 3, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      // With no view attached, the command waits in the queue and afterApply is not called.
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).initUI();
         }

         // Runs only after forwarding to the attached views, so afterApply never sees an
         // undelivered command.
         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showProcessedImages(String contentPreviewKey, ShareRequest[] shareRequests, String outputFormat) {
      // The key, requests and format are passed to the command's constructor, so a replay can hand
      // a later view the same values.
      ShowProcessedImagesCommand command = new ShowProcessedImagesCommand(contentPreviewKey, shareRequests, outputFormat);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).showProcessedImages(contentPreviewKey, shareRequests, outputFormat);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showBitmap(float alpha, Bitmap image, boolean useFade) {
      // Alpha, bitmap and fade flag are passed to the command's constructor, and each attached
      // view gets the same three values.
      ShowBitmapCommand command = new ShowBitmapCommand(alpha, image, useFade);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).showBitmap(alpha, image, useFade);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void setBitmap(Bitmap bitmap) {
      // The extra 0 given to BitmapCommand is passed as is; views receive only the bitmap.
      BitmapCommand command = new BitmapCommand(bitmap, 0);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).setBitmap(bitmap);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void setProgress(float progress, boolean visible) {
      // Progress and visibility both reach the views unchanged.
      SetProgressCommand command = new SetProgressCommand(progress, 0, visible);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).setProgress(progress, visible);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showErrorMessage(String message) {
      // The message is forwarded as is, with no check here, so a null message reaches each view.
      StringCommand command = new StringCommand(message, 0);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).showErrorMessage(message);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showProgress() {
      // Queued with AddToEndSingleStrategy, like most of the calls here that take no arguments.
      ViewStateCommand command = new ViewStateCommand("showProgress", 10, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).showProgress();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void hideProcessedImage() {
      // SkipStrategy keeps no copy, so a view attached after this call never learns that the image
      // was hidden.
      ViewStateCommand command = new ViewStateCommand("hideProcessedImage", 1, SkipStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).hideProcessedImage();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void hideProgress() {
      ViewStateCommand command = new ViewStateCommand("hideProgress", 2, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).hideProgress();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void lockSave() {
      // lockSave and unlockSave are separate AddToEndSingleStrategy commands with different names.
      ViewStateCommand command = new ViewStateCommand("lockSave", 4, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).lockSave();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void processedImageFadeOut() {
      ViewStateCommand command = new ViewStateCommand("processedImageFadeOut", 5, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).processedImageFadeOut();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showAlertDialog() {
      // OneExecutionStateStrategy delivers the dialog once and drops it after afterApply, so it is
      // not shown again when a view reattaches.
      ViewStateCommand command = new ViewStateCommand("showAlertDialog", 6, OneExecutionStateStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).showAlertDialog();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showConfirm(boolean confirmed, Function0 callback) {
      // The callback travels with the command, so a view that receives a replay can still invoke
      // it.
      ShowConfirmCommand command = new ShowConfirmCommand(confirmed, callback, 0);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).showConfirm(confirmed, callback);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showIntValue(int value) {
      // The extra 0 is a constructor argument of IntCommand; views receive only the value.
      IntCommand command = new IntCommand(value, 0);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).showIntValue(value);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showIntensitySlider() {
      ViewStateCommand command = new ViewStateCommand("showIntensitySlider", 7, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).showIntensitySlider();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void hideIntensitySlider() {
      // Counterpart of showIntensitySlider; both are queued under AddToEndSingleStrategy with
      // their own names.
      ViewStateCommand command = new ViewStateCommand("hideIntensitySlider", 0, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).hideIntensitySlider();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void unlockSave() {
      ViewStateCommand command = new ViewStateCommand("unlockSave", 11, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).unlockSave();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void setIntensity(float intensity) {
      // Only the intensity goes into the command; unlike the slider show and hide calls, this one
      // uses its own command class.
      SetIntensityCommand command = new SetIntensityCommand(intensity);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).setIntensity(intensity);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showNetworkError() {
      ViewStateCommand command = new ViewStateCommand("showNetworkError", 8, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).showNetworkError();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showNetworkTooSlowError() {
      ViewStateCommand command = new ViewStateCommand("showNetworkTooSlowError", 9, AddToEndSingleStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).showNetworkTooSlowError();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showList(int index, List data, boolean showFadeInEffect) {
      // Index, list and fade flag go to the command together, so views receive them as one update.
      ShowListCommand command = new ShowListCommand(index, data, showFadeInEffect);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).showList(index, data, showFadeInEffect);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showMaskLoading() {
      // Show and hide share MaskLoadingCommand and are told apart by the boolean given to its
      // constructor.
      MaskLoadingCommand command = new MaskLoadingCommand(true);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).showMaskLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void hideMaskLoading() {
      MaskLoadingCommand command = new MaskLoadingCommand(false);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ((BeautificationView)iterator.next()).hideMaskLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }
}
