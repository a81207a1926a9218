/*
 * Runnable whose kind selects the work: kinds 2 and 3 upload a GL uniform for a filter, kinds 5
 * and 6 shrink a fragment's views so its content fits a height, and any other kind throws
 * IllegalStateException. The three constructors differ only in parameter order and types. arg
 * carries the filter or fragment, intArg the uniform location or the available height, and target
 * the value to upload.
 */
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

public final class MultiTask implements Runnable {
   public final int kind;
   public final Object target;
   public final int intArg;
   public final Object arg;

   @Override
   public final void run() {
      int kind = this.kind;
      Object target = this.target;
      Object arg = this.arg;
      int intArg = this.intArg;
      switch (kind) {
         case 2: {
            ((GPUImageFilter)arg).ifNeedInit();
            PointF point = (PointF)target;
            GLES20.glUniform2fv(intArg, 1, new float[]{point.x, point.y}, 0);
            return;
         }
         case 3:
            ((GPUImageFilter)arg).ifNeedInit();
            // target must hold at least nine floats, which are uploaded untransposed as one 3x3
            // matrix.
            GLES20.glUniformMatrix3fv(intArg, 1, false, (float[])target, 0);
            return;
         case 5: {
            SubscriptionTnVideosFragment fragment = (SubscriptionTnVideosFragment)arg;
            SubscriptionTnVideosBinding binding = fragment.binding;
            binding.getClass();
            // Each binding read goes through getClass, which throws NullPointerException if the
            // fragment's binding is null when this runs.
            View content = (View)binding.contentView;
            binding = fragment.binding;
            binding.getClass();
            // Content is measured at exactly its current width and with unbounded height, so
            // getMeasuredHeight gives the height it wants rather than the height it was given.
            content.measure(View.MeasureSpec.makeMeasureSpec(binding.contentView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
            // intArg is the available height; a positive overflow means the content is that many
            // pixels too tall, and otherwise nothing changes.
            int overflow = content.getMeasuredHeight() - intArg;
            if (overflow > 0) {
               binding = fragment.binding;
               binding.getClass();
               // The preview's natural height is taken as width / 1.03958, minus the overflow. For
               // width 1040 and overflow 100: 1040 / 1.03958 ≈ 1000.4, so height ≈ 900.4 and ratio
               // ≈ 1.155.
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
               listParams.dimensionRatio = String.valueOf(ratio);
               footerParams.dimensionRatio = String.valueOf(ratio);
               // The height is truncated to whole pixels (900 in that example) while the ratio
               // string keeps the unrounded value; preview and video receive identical sizes.
               int heightPx = (int)height;
               footerParams.height = heightPx;
               listParams.height = heightPx;
               listParams.width = width;
               footerParams.width = width;
               binding = fragment.binding;
               binding.getClass();
               // The layout params are set again here so the new sizes take effect in layout.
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
            // Same measurement as kind 5, but on the root view, and only recyclerVideos is
            // resized.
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
         default:
            throw new IllegalStateException("library kind " + kind);
      }
   }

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
