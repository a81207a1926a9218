package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One Runnable for several unrelated jobs. kind decides what target, arg and intArg hold and how
 * run() casts them.
 */
public final class MultiTask implements Runnable {
   public final int kind;
   public final Object target;
   public final int intArg;
   public final Object arg;

   public MultiTask(List initCallbacks, int state, Throwable throwable) {
      this.kind = 1;
      androidx.core.util.Preconditions.checkNotNull(initCallbacks, "initCallbacks cannot be null");
      // Copies the list, so later changes to the caller's list do not change which callbacks are
      // told.
      this.target = new ArrayList(initCallbacks);
      this.intArg = state;
      this.arg = throwable;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object target = this.target;
      Object arg = this.arg;
      int intArg = this.intArg;
      switch (kind) {
         case 0:
            ((BottomSheetBehavior)arg).P((View)target, intArg, false);
            return;
         case 1: {
            ArrayList callbacks = (ArrayList)target;
            int size = callbacks.size();
            // Only state 1 counts as success. Any other state sends arg, which may be null, to
            // onFailed.
            if (intArg != 1) {
               for(int i = 0; i < size; ++i) {
                  ((InitializationCallback)callbacks.get(i)).onFailed((Throwable)arg);
               }
               return;
            }

            for(int i = 0; i < size; ++i) {
               ((InitializationCallback)callbacks.get(i)).onInitialized();
            }

            return;
         }
         case 2: {
            ((GPUImageFilter)arg).ifNeedInit();
            PointF point = (PointF)target;
            GLES20.glUniform2fv(intArg, 1, new float[]{point.x, point.y}, 0);
            return;
         }
         case 3:
            ((ConvolutionFilter)arg).prepare();
            // target must hold a 3x3 matrix of 9 floats. It is uploaded as given, because
            // transpose is false.
            GLES20.glUniformMatrix3fv(intArg, 1, false, (float[])target, 0);
            return;
         case 4: {
            AggregateFuture aggregate = (AggregateFuture)arg;
            ExecutorFuture future = (ExecutorFuture)target;
            boolean allMustSucceed = aggregate.allMustSucceed;
            AtomicInteger remaining = aggregate.remaining;
            ArrayList values = aggregate.values;
            // An early return here leaves remaining unchanged for this future.
            if (aggregate.isDone() || values == null) {
               androidx.core.util.Preconditions.checkState(allMustSucceed, "Future was done before all dependencies completed");
               return;
            }

            boolean nonNegative;
            try {
               androidx.core.util.Preconditions.checkState(future.isDone(), "Tried to set value from future which is not done");
               // Stores the result at slot intArg. A failure reaches the output only when
               // allMustSucceed is set, except Error, which is always passed on.
               values.set(intArg, l4c.b(future));
            } catch (CancellationException e) {
               if (allMustSucceed) {
                  aggregate.cancel(false);
               }
            } catch (ExecutionException e) {
               if (allMustSucceed) {
                  aggregate.outputFuture.setException(e.getCause());
               }
            } catch (RuntimeException e) {
               if (allMustSucceed) {
                  aggregate.outputFuture.setException(e);
               }
            } catch (Error e) {
               aggregate.outputFuture.setException(e);
            } finally {
               // The count drops on every path past the early return. The last one publishes a
               // copy of values, if values is still set.
               int left = remaining.decrementAndGet();
               if (left >= 0) {
                  nonNegative = true;
               } else {
                  nonNegative = false;
               }

               androidx.core.util.Preconditions.checkState(nonNegative, "Less than 0 remaining futures");
               if (left == 0) {
                  ArrayList latest = aggregate.values;
                  if (latest != null) {
                     aggregate.outputFuture.setResult(new ArrayList(latest));
                  } else {
                     androidx.core.util.Preconditions.checkState(aggregate.isDone(), (String)null);
                  }
               }

            }

            return;
         }
         case 5: {
            SubscriptionTnVideosFragment fragment = (SubscriptionTnVideosFragment)arg;
            SubscriptionTnVideosBinding binding = fragment.binding;
            binding.getClass();
            View content = (View)binding.contentView;
            binding = fragment.binding;
            binding.getClass();
            // Width is measured exactly and height is left unspecified, which gives the content
            // its natural height.
            content.measure(View.MeasureSpec.makeMeasureSpec(binding.contentView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
            int overflow = content.getMeasuredHeight() - intArg;
            if (overflow > 0) {
               binding = fragment.binding;
               binding.getClass();
               // Example: list width 1040 and overflow 200 give about 1000.4 - 200 = 800.4, so
               // height is 800 and the ratio is about 1.299.
               float height = Math.abs(binding.preview.getWidth() / 1.03958F - overflow);
               binding = fragment.binding;
               binding.getClass();
               int width = binding.preview.getWidth();
               float ratio = width / height;
               binding = fragment.binding;
               binding.getClass();
               ViewGroup.LayoutParams params = binding.preview.getLayoutParams();
               params.getClass();
               ConstraintLayout.LayoutParams listParams = (ConstraintLayout.LayoutParams)params;
               binding = fragment.binding;
               binding.getClass();
               params = binding.video.getLayoutParams();
               params.getClass();
               ConstraintLayout.LayoutParams footerParams = (ConstraintLayout.LayoutParams)params;
               // The list and footer get the same ratio string and the same size.
               listParams.dimensionRatio = String.valueOf(ratio);
               footerParams.dimensionRatio = String.valueOf(ratio);
               int heightPx = (int)height;
               footerParams.height = heightPx;
               listParams.height = heightPx;
               listParams.width = width;
               footerParams.width = width;
               binding = fragment.binding;
               binding.getClass();
               binding.preview.setLayoutParams(listParams);
               binding = fragment.binding;
               binding.getClass();
               binding.video.setLayoutParams(footerParams);
            }

            return;
         }
         case 6: {
            SubscriptionTnVideosFragment2 fragment = (SubscriptionTnVideosFragment2)arg;
            SubscriptionTnVideosWeeklyBinding binding = fragment.binding;
            binding.getClass();
            View content = (View)binding.root;
            binding = fragment.binding;
            binding.getClass();
            // Same measuring as kind 5, but only the list is resized.
            content.measure(View.MeasureSpec.makeMeasureSpec(binding.root.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
            int overflow = content.getMeasuredHeight() - intArg;
            if (overflow > 0) {
               binding = fragment.binding;
               binding.getClass();
               float height = Math.abs(((RecyclerView)binding.recyclerVideos).getWidth() / 1.03958F - overflow);
               binding = fragment.binding;
               binding.getClass();
               int width = ((RecyclerView)binding.recyclerVideos).getWidth();
               binding = fragment.binding;
               binding.getClass();
               ViewGroup.LayoutParams params = ((RecyclerView)binding.recyclerVideos).getLayoutParams();
               params.getClass();
               ConstraintLayout.LayoutParams listParams = (ConstraintLayout.LayoutParams)params;
               listParams.dimensionRatio = String.valueOf(width / height);
               listParams.height = (int)height;
               listParams.width = width;
               binding = fragment.binding;
               binding.getClass();
               ((RecyclerView)binding.recyclerVideos).setLayoutParams(listParams);
            }

            return;
         }
         default: {
            ModuleNotifier notifier = (ModuleNotifier)target;
            String deviceId = (String)arg;

            try {
               // A ModuleException is logged and not rethrown, so the task ends normally.
               notifier.notifyModule(intArg, 4, deviceId);
            } catch (ModuleException e) {
               Object[] args = new Object[]{e};
               ModuleNotifier.LOG.error("notifyModuleCompleted failed", args);
            }
         }
      }
   }

   public MultiTask(ModuleNotifier notifier, int state, String deviceId) {
      this.kind = 7;
      this.target = notifier;
      this.intArg = state;
      this.arg = deviceId;
   }

   /**
    * Both generic constructors take kind last, but they take intArg and target in a different
    * order.
    */
   public MultiTask(Object arg, int intArg, Object target, int kind) {
      this.kind = kind;
      this.arg = arg;
      this.intArg = intArg;
      this.target = target;
   }

   public MultiTask(Object arg, Object target, int intArg, int kind) {
      this.kind = kind;
      this.arg = arg;
      this.target = target;
      this.intArg = intArg;
   }

   public MultiTask(View view, BaseSubscriptionFragment fragment, int intArg, int kind) {
      this.kind = kind;
      this.target = view;
      this.arg = fragment;
      this.intArg = intArg;
   }
}
