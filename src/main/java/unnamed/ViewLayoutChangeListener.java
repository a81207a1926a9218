/*
 * One-shot layout listener for the face gallery screen, whose mode picks one of three adjustments
 * to the host's binding. Every mode unregisters the listener first, so each instance acts on the
 * first layout change after it is added. Mode 0 decides whether the scroll view may scroll. Mode 1
 * attaches the app-bar scrolling behavior and fades the scroll view in. Any other mode fades the
 * recycler view in. Each access goes through the host's binding, which must be non-null when the
 * layout pass arrives.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;
import com.norrebex.gradient.photo.ui.core.view.LockableNestedScrollView;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
   public final FaceGalleryFragment host;

   public ViewLayoutChangeListener(FaceGalleryFragment host, int mode) {
      this.mode = mode;
       this.host = host;
   }

   @Override
   public final void onLayoutChange(
      View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom
   ) {
      switch(this.mode) {
         case 0: {
            // Removed before any changes, so a relayout caused by those changes does not run this
            // mode again.
            v.removeOnLayoutChangeListener(this);
            FaceGalleryBinding binding = this.host.binding;
            binding.getClass();
            // Scrolling stays on when the scroll view is hidden, or when the error stub
            // is taller than the space below the app bar.
            boolean scrollingDisabled;
            label29: {
               if (((LockableNestedScrollView) binding.scrollView).getVisibility() == 0) {
                  FaceGalleryBinding binding1 = this.host.binding;
                  binding1.getClass();
                  if (((LockableNestedScrollView) binding1.scrollView).getVisibility() == 0) {
                     binding1 = this.host.binding;
                     binding1.getClass();
                     // Measured heights are read because this runs after a layout pass, once
                     // measurement is done.
                     int errorHeight = ((ErrorStubView) binding1.errorStubView).getMeasuredHeight();
                     binding1 = this.host.binding;
                     binding1.getClass();
                     int coordinatorHeight = ((CoordinatorLayout) binding1.coordinatorLayout).getMeasuredHeight();
                     FaceGalleryBinding binding2 = this.host.binding;
                     binding2.getClass();
                     // For example, a 1600 coordinator with a 400 app bar leaves 1200. A
                     // 1300-pixel error stub sets the flag, while a 1000-pixel one does not.
                     if (errorHeight > coordinatorHeight - ((AppBarLayout)binding2.appBarLayout).getMeasuredHeight()) {
                        scrollingDisabled = true;
                        break label29;
                     }
                  }

                  scrollingDisabled = false;
               } else {
                  scrollingDisabled = true;
               }
            }

            FaceGalleryBinding binding1 = this.host.binding;
            binding1.getClass();
            ((LockableNestedScrollView) binding1.scrollView).setScrollingEnabled(scrollingDisabled);
            // Only when scrolling is enabled does the container get order 1. Otherwise its params
            // are left as they were.
            if (scrollingDisabled) {
               binding1 = this.host.binding;
               binding1.getClass();
               ViewGroup.LayoutParams layoutParams = ((ConstraintLayout) binding1.container).getLayoutParams();
               // Throws if the container has no layout params. The cast below also requires them
               // to be ExtendedLinearLayoutParams.
               layoutParams.getClass();
               ((ExtendedLinearLayoutParams)layoutParams).order = 1;
            }
            break;
         } case 1: {
             v.removeOnLayoutChangeListener(this);
             FaceGalleryBinding binding3 = this.host.binding;
             binding3.getClass();
             // The scroll view must sit directly in a CoordinatorLayout, or the cast below fails.
             ViewGroup.LayoutParams layoutParams = ((LockableNestedScrollView) binding3.scrollView).getLayoutParams();
             layoutParams.getClass();
             ((CoordinatorLayout.LayoutParams)layoutParams).setBehavior(new AppBarLayout.ScrollingViewBehavior());
             binding3 = this.host.binding;
             binding3.getClass();
             ((LockableNestedScrollView) binding3.scrollView).requestLayout();
             binding3 = this.host.binding;
             binding3.getClass();
             ((LockableNestedScrollView) binding3.scrollView).animate().alpha(1.0F).setListener(new android.animation.AnimatorListenerAdapter() {});
            break;
         } default: {
             v.removeOnLayoutChangeListener(this);
             FaceGalleryBinding binding2 = this.host.binding;
             binding2.getClass();
             // For the remaining modes, only the recycler view is faded in and nothing else
             // changes.
             ViewAnimations.fadeIn((RecyclerView) binding2.recyclerView, 0.0F, 0L, null, null, 31);
             break;
         }
      }
   }
}
