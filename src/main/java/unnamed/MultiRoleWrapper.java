/*
 * Routes slider and overlay-item callbacks to whatever `target` holds. Slider changes treat it as
 * a teleprompter settings dialog: they round the speed, show it in the dialog's label and pass it
 * to the parent camera fragment. Overlay add, remove, select, move, scale and rotate events treat
 * it as a booty tool: they reset its slider and update its presenter. The constructors set
 * `target` to a single-thread executor, a given object or an unbounded thread pool. None of these
 * callbacks branches on `type`, so the caller must attach each listener role only to a wrapper
 * built with the matching target.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.renderscript.Float2;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.norrebex.gradient.photo.beautify.VulkanImageProcessor;
import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

/**
 * One object serves many callback roles. `type` picks the role and `target` holds what that role
 * works on, so every cast of `target` must match the constructor that set it. (Its library roles
 * stand in librarykinds/MultiRoleWrapperLibraryKinds, with the interfaces they served.)
 */
public class MultiRoleWrapper implements SliderChangeListener, OverlayItemListener, Cancellable {
   /**
    * Fixed at construction; the thread-factory constructor sets it to 9.
    */
   public final int type;
   /**
    * Not final. Its runtime class depends on which constructor ran, and each callback casts it
    * without checking.
    */
   public Object target;

   /**
    * Type 12 leaves `target` null. (Type 20, play-services availability, moved to librarykinds.)
    * Every other type gets the single-thread executor that submitTask runs on.
    */
   public MultiRoleWrapper(int type) {
      this.type = type;
      switch (type) {
         case 12:
            return;
         default:
            target = Executors.newSingleThreadExecutor();
            return;
      }
   }

   @Override
   public void onItemAdded(OverlayItem item) {
      updateSlider(item);
   }

   @Override
   public void onItemRemoved(OverlayItem item) {
      updateSlider(item);
   }

   @Override
   public void onItemSelected(OverlayItem item) {
      // Throws NullPointerException for a null item before any slider or presenter state changes.
      item.getClass();
      updateSlider(item);
   }

   @Override
   public void onItemMoved(OverlayItem item) {
      updateSlider(item);
   }

   @Override
   public void onItemDeselected(OverlayItem item) {
      // Deselection only null-checks the item; unlike the other events, it leaves the slider and
      // presenter untouched.
      item.getClass();
   }

   @Override
   public void onItemScaled(OverlayItem item) {
      updateSlider(item);
   }

   @Override
   public void onItemRotated(OverlayItem item) {
      updateSlider(item);
   }

   @Override
   public void onSliderValueChanged(SimpleSliderView view, int progress, int value, boolean fromUser) {
      // Every type reaches the default branch, so `target` must be a TeleprompterSettingsDialog
      // whenever this listener is attached.
      switch (this.type) {
         default: {
            view.getClass();
            Object[] args = new Object[1];
            TeleprompterSettingsDialog fragment = (TeleprompterSettingsDialog) this.target;
            // Rounds to one decimal place. For example, 153 becomes 15.3, rounds to 15 and gives
            // 1.5; 155 becomes 15.5, rounds to 16 and gives 1.6.
            fragment.speed = kotlin.math.MathKt.roundToInt(value / 10.0F) / 10.0F;
            TextView speedLabel = fragment.getBinding().speedValue;
            float speed = fragment.speed;
            Locale locale = Locale.getDefault();
            args[0] = speed;
            // Produces text such as "1.5x", with the decimal separator of the default locale.
            speedLabel.setText(String.format(locale, "%.1fx", Arrays.copyOf(args, 1)));
            Fragment parentFragment = fragment.getParentFragment();
            CameraFragment cameraFragment;
            if (parentFragment instanceof CameraFragment) {
               cameraFragment = (CameraFragment) parentFragment;
            } else {
               cameraFragment = null;
            }
            // The speed reaches the camera only when the parent is a CameraFragment.
            // With no binding, scrollSpeed is still stored but the view is not updated.
            if (cameraFragment != null) {
               // The chained assignment stores the speed in the camera fragment and reuses the
               // same value for the view.
               float newSpeed = cameraFragment.teleprompterSpeed = fragment.speed;
               CameraFragmentBinding binding = cameraFragment.binding;
               if (binding != null) {
                  ((TeleprompterView) binding.teleprompter).setSpeed(newSpeed);
               }
            }
            return;
         }
      }
   }

   /**
    * Resets the tool's slider and label to 0 on every overlay change, then reads the item's scale,
    * rotation and per-axis scale into the presenter.
    */
   public void updateSlider(OverlayItem item) {
      BootyTool tool = (BootyTool) this.target;
      ((SimpleSliderView) tool.getBinding().bootySlider.slider).setProgress(0, false);
      ((TextView) tool.getBinding().bootySlider.valueText).setText("0");
      BootyBeautyPresenter presenter = tool.editor;
      Pair position = item.computeTransform();
      float scale = item.baseScale * item.zoom;
      float rotation = -item.rotation;
      Float scaleX = item.scaleX;
      Float scaleY = item.scaleY;
      AbstractCollection redoStack = presenter.redoStack;
      AbstractCollection undoStack = presenter.undoStack;
      // Runs only while the presenter is not ready, so just the first change after that flag
      // clears records an undo step. It also feeds a fresh bitmap to the processor and the view.
      if (!presenter.ready) {
         presenter.ready = true;
         Bitmap editedBitmap = presenter.editedBitmap;
         if (editedBitmap != null) {
            // Copies the bitmap as a mutable ARGB_8888 image, so the processor and the view do not
            // work on `editedBitmap` itself.
            Bitmap bitmap = editedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            VulkanImageProcessor processor = presenter.imageProcessor;
            if (processor != null) {
               bitmap.getClass();
               processor.setInput(bitmap);
            }
            BootyTool view = presenter.view;
            if (view == null) {
               // Kotlin's uninitialized-lateinit check: it throws if `view` was never set, so the
               // `throw null` after it is never reached.
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
               throw null;
            }
            bitmap.getClass();
            view.setOriginalBitmap(bitmap);
         }
         float lastX = presenter.lastTouchX;
         float lastY = presenter.lastTouchY;
         float offsetY = presenter.offsetY;
         // The entry stores the negated zoom and scale, and the raw values again in `pivot`.
         float negatedZoom = -presenter.lastZoom;
         float negatedScale = -presenter.scale;
         float lastZoom = presenter.lastZoom;
         float lastScale = presenter.scale;
         Float2 pivot = new Float2(lastZoom, lastScale);
         float offsetX = presenter.offsetX;
         undoStack.add(new StackEntry(lastX, lastY, offsetY, negatedZoom, negatedScale, pivot, offsetX));
         // A newly recorded step discards the redo history, and the view then gets both stack
         // sizes.
         redoStack.clear();
         BootyTool view = presenter.view;
         if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
         }
         view.updateUndoRedo(undoStack.size(), redoStack.size());
      }
      ((Number) position.getFirst()).floatValue();
      ((Number) position.getSecond()).floatValue();
      // A null per-axis scale counts as 1.0.
      float scaleXValue = scaleX != null ? scaleX.floatValue() : 1.0F;
      float scaleYValue = scaleY != null ? scaleY.floatValue() : 1.0F;
      // Replaced on every call, not only on the first.
      presenter.previewSource = new MutableRect(scale, rotation, scaleXValue, scaleYValue, 2);
   }

   /**
    * Stores the given target as it is and creates no executor.
    */
   public MultiRoleWrapper(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * Zero core threads, no thread limit and a 60-second idle timeout. The SynchronousQueue hands
    * each task straight to a thread, so a task reuses an idle thread or starts a new one.
    */
   public MultiRoleWrapper(NamedThreadFactory threadFactory) {
      this.type = 9;
      SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
      TimeUnit unit = TimeUnit.SECONDS;
      this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
   }
}
