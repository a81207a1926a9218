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
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.tasks.Task;
import com.norrebex.gradient.photo.beautify.VulkanImageProcessor;
import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
 * works on, so every cast of `target` must match the constructor that set it.
 */
public class MultiRoleWrapper implements MarkerSource, SliderChangeListener, ScaleChangeListener, ItemChangeListener, OverlayItemListener, ResultSource, ResultCallback9, ExecutionContext2, Cancellable {
   public final int type;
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
   public void onItemChanged(PhotoItem item) {
      if (item != null) {
         ((FilterEditorFragment) target).controller.applyItem(item);
      }
   }

   @Override
   public void onScaleChanged(float scale) {
      switch (type) {
         case 11:
            ((FilterEditorFragment) target).getPrimaryPreviewBinding().previewView.setScale(scale);
            return;
         default:
            ((FilterEditorFragment) target).getSecondaryPreviewBinding().previewView.setScale(scale);
            return;
      }
   }

   @Override
   public void onItemAdded(OverlayItem item) {
      updateSlider(item);
   }

   @Override
   public Object get() {
      CacheEntryFactory factory = (CacheEntryFactory) ((MarkerSource) target).get();
      return new SessionSerializer(factory);
   }

   @Override
   public void onItemRemoved(OverlayItem item) {
      updateSlider(item);
   }

   @Override
   public void onItemSelected(OverlayItem item) {
      item.getClass();
      updateSlider(item);
   }

   @Override
   public void onItemMoved(OverlayItem item) {
      updateSlider(item);
   }

   @Override
   public void onItemDeselected(OverlayItem item) {
      item.getClass();
   }

   /**
    * Failures are ignored; only success runs the target.
    */
   @Override
   public void onFailure(Throwable throwable) {
   }

   @Override
   public void onSuccess(Object result) {
      ((p6a) this.target).run();
   }

   @Override
   public void onItemScaled(OverlayItem item) {
      updateSlider(item);
   }

   @Override
   public void onItemRotated(OverlayItem item) {
      updateSlider(item);
   }

   /**
    * Copies the list into a new ArrayList, so later changes to `target` do not reach the result.
    */
   @Override
   public Object then(Task task) {
      ArrayList list = new ArrayList<>();
      list.addAll((List) target);
      return cnc.e(list);
   }

   @Override
   public void onSliderValueChanged(SimpleSliderView view, int progress, int value, boolean fromUser) {
      switch (this.type) {
         case 4: {
            FilterEditorFragment fragment = (FilterEditorFragment) this.target;
            view.getClass();
            // Positive values get a plus sign, for example 5 becomes "+5". Zero and negatives
            // print as is, for example "-3".
            String label = value > 0 ? StringUtils.prefix(value, "+") : String.valueOf(value);
            ((TextView) fragment.getBinding().intensitySlider.valueLabel).setText(label);
            View overlay = fragment.getBinding().overlayView;
            // Progress 75 gives alpha 0.75. The same value becomes the presenter intensity.
            float alpha = progress / 100.0F;
            overlay.setAlpha(alpha);
            FilterEditorPresenter presenter = (FilterEditorPresenter) fragment.presenter;
            presenter.intensity = alpha;
            // Only user changes are tracked. lastIntensity is updated after the event so that the
            // event carries both the old and the new value.
            if (fromUser) {
               AnalyticsTracker analytics = presenter.analytics;
               EditorSource source = EditorSource.PHOTO;
               int previousIntensity = presenter.lastIntensity;
               ArrayList screens = ScreenMapper.screens;
               AnalyticsScreen screen = ScreenMapper.toScreen((EditorMode) presenter.mode);
               analytics.track(new IntensityChangedEvent(source, previousIntensity, progress, 0, screen));
               presenter.lastIntensity = progress;
            }
            return;
         }
         case 7: {
            EffectEditorFragment fragment = (EffectEditorFragment) this.target;
            view.getClass();
            String label = value > 0 ? StringUtils.prefix(value, "+") : String.valueOf(value);
            ((TextView) fragment.getBinding().intensitySlider.valueLabel).setText(label);
            View overlay = fragment.getBinding().overlayView;
            float alpha = progress / 100.0F;
            overlay.setAlpha(alpha);
            EffectEditorPresenter presenter = (EffectEditorPresenter) fragment.presenter;
            presenter.intensity = alpha;
            if (fromUser) {
               AnalyticsTracker analytics = presenter.analytics;
               EditorSource source = EditorSource.PHOTO;
               int previousIntensity = presenter.lastIntensity;
               ArrayList screens = ScreenMapper.screens;
               AnalyticsScreen screen = ScreenMapper.toScreen((EditorMode) presenter.mode);
               analytics.track(new IntensityChangedEvent(source, previousIntensity, progress, 0, screen));
               presenter.lastIntensity = progress;
            }
            return;
         }
         default: {
            view.getClass();
            Object[] args = new Object[1];
            TeleprompterSpeedFragment fragment = (TeleprompterSpeedFragment) this.target;
            // The slider value is scaled by a tenth around xs6.b, and the label shows one decimal
            // in the default locale, for example "1.5x".
            fragment.speed = kotlin.math.MathKt.roundToInt(value / 10.0F) / 10.0F;
            TextView speedLabel = fragment.getBinding().speedLabel;
            SpeedFragmentCompanion companion = TeleprompterSpeedFragment.Companion;
            float speed = fragment.speed;
            companion.getClass();
            Locale locale = Locale.getDefault();
            args[0] = speed;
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
    * Every overlay change resets the slider and its label to 0 and rebuilds previewSource.
    */
   public void updateSlider(OverlayItem item) {
      BootyTool tool = (BootyTool) this.target;
      ((SimpleSliderView) tool.getBinding().intensitySlider.slider).setProgress(0, false);
      ((TextView) tool.getBinding().intensitySlider.valueLabel).setText("0");
      BootyBeautyPresenter presenter = tool.presenter;
      Pair position = item.getPosition();
      // For example, baseScale 1.5 and zoom 2 give a scale of 3. Rotation is negated.
      float scale = item.baseScale * item.zoom;
      float rotation = -item.rotation;
      Float scaleX = item.scaleX;
      Float scaleY = item.scaleY;
      AbstractCollection redoStack = presenter.redoStack;
      AbstractCollection undoStack = presenter.undoStack;
      // Runs only on the first change. It copies the edited bitmap as a mutable ARGB_8888 bitmap
      // for the processor and the view. It then pushes the current state as an undo entry and
      // clears redo.
      if (!presenter.ready) {
         presenter.ready = true;
         Bitmap editedBitmap = presenter.editedBitmap;
         if (editedBitmap != null) {
            Bitmap bitmap = editedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            VulkanImageProcessor processor = presenter.imageProcessor;
            if (processor != null) {
               bitmap.getClass();
               processor.setInput(bitmap);
            }
            BootyTool view = presenter.view;
            if (view == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
               throw null;
            }
            bitmap.getClass();
            view.setOriginalBitmap(bitmap);
         }
         float lastX = presenter.lastX;
         float lastY = presenter.lastY;
         float offsetY = presenter.offsetY;
         float negatedZoom = -presenter.lastZoom;
         float negatedScale = -presenter.scale;
         float lastZoom = presenter.lastZoom;
         float lastScale = presenter.scale;
         Float2 pivot = new Float2(lastZoom, lastScale);
         float offsetX = presenter.offsetX;
         undoStack.add(new StackEntry(lastX, lastY, offsetY, negatedZoom, negatedScale, pivot, offsetX));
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
      // A missing axis scale counts as 1.
      float scaleXValue = scaleX != null ? scaleX.floatValue() : 1.0F;
      float scaleYValue = scaleY != null ? scaleY.floatValue() : 1.0F;
      presenter.previewSource = new MutableRect(scale, rotation, scaleXValue, scaleYValue, 2);
   }

   /**
    * Type 29 is used by then().
    */
   public MultiRoleWrapper(List list) {
      this.type = 29;
      this.target = (List) list;
   }

   /**
    * The listener is registered after both fields are set, so callbacks can use `store`.
    */
   public MultiRoleWrapper(AppMeasurementSdk sdk, SessionStore store) {
      this.type = 23;
      this.target = store;
      sdk.registerOnMeasurementEventListener(new ListenerAdapter(1, this));
   }

   public MultiRoleWrapper(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   public MultiRoleWrapper(bv5 continuation) {
      this.type = 1;
      av5 state = av5.b;
      this.target = continuation;
   }

   /**
    * This behaves as a cached pool. It has no core threads and no upper bound, and idle threads
    * end after 60 seconds. The SynchronousQueue hands each task straight to an idle thread or a
    * new one.
    */
   public MultiRoleWrapper(NamedThreadFactory threadFactory) {
      this.type = 9;
      SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
      TimeUnit unit = TimeUnit.SECONDS;
      this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
   }
}
