/*
 * Drives horizontal swipe-to-dismiss of a child view for a SwipeDismissBehavior. Capture (e)
 * records the pointer and the child's starting left edge. a clamps drag positions around that
 * edge, and g fades the child by its distance from it, while b keeps the top fixed. On release, h
 * picks either the start position or one full width to either side and asks the behavior's a.n to
 * settle there. j admits a pointer only when no pointer is held or it is the held one, and the
 * behavior's w accepts the child.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends ofd {
   public final SwipeDismissBehavior behavior;
   /**
    * -1 means no pointer is held; release resets it to -1.
    */
   public int activePointerId;
   public int startLeft;

   public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
      this.behavior = behavior;
      this.activePointerId = -1;
   }

   @Override
   public final int a(int left, View child) {
      int isRtl;
      // 1 is View.LAYOUT_DIRECTION_RTL.
      if (child.getLayoutDirection() == 1) {
         isRtl = 1;
      } else {
         isRtl = 0;
      }

      SwipeDismissBehavior dismissBehavior = this.behavior;
      int swipeDirection = dismissBehavior.d;
      int max;
      int min;
      // Example with startLeft 0 and width 300: direction 0 allows [0,300] left-to-right and
      // [-300,0] right-to-left; direction 1 swaps these; any other value allows [-300,300].
      if (swipeDirection == 0) {
         if (isRtl != 0) {
            min = this.startLeft - child.getWidth();
            max = this.startLeft;
         } else {
            min = this.startLeft;
            max = child.getWidth() + min;
         }
      } else if (swipeDirection == 1) {
         if (isRtl != 0) {
            min = this.startLeft;
            max = child.getWidth() + min;
         } else {
            min = this.startLeft - child.getWidth();
            max = this.startLeft;
         }
      } else {
         min = this.startLeft - child.getWidth();
         max = this.startLeft + child.getWidth();
      }

      return Math.min(Math.max(min, left), max);
   }

   @Override
   public final int b(int top, View child) {
      // Returning the current top means vertical drags never move the child.
      return child.getTop();
   }

   @Override
   public final int c(View child) {
      return child.getWidth();
   }

   @Override
   public final void e(int pointerId, View child) {
      this.activePointerId = pointerId;
      this.startLeft = child.getLeft();
      ViewParent parent = child.getParent();
      if (parent != null) {
         SwipeDismissBehavior dismissBehavior = this.behavior;
         // The behavior's c is true only while the disallow request runs.
         dismissBehavior.c = true;
         parent.requestDisallowInterceptTouchEvent(true);
         dismissBehavior.c = false;
      }

   }

   @Override
   public final void f(int state) {
   }

   @Override
   public final void g(View child, int left, int top) {
      // Example: width 200, e 0.1 and f 0.6 give a fade from 20 to 120 px. At a distance of 70,
      // alpha is 1 - 50/100 = 0.5.
      float fadeStart = (float)child.getWidth();
      SwipeDismissBehavior dismissBehavior = this.behavior;
      float startFraction = dismissBehavior.e;
      float fadeEnd = (float)child.getWidth();
      float endFraction = dismissBehavior.f;
      fadeStart *= startFraction;
      fadeEnd *= endFraction;
      float distance = (float)Math.abs(left - this.startLeft);
      if (distance <= fadeStart) {
         child.setAlpha(1.0F);
      } else if (distance >= fadeEnd) {
         child.setAlpha(0.0F);
      } else {
         float alpha = Math.max(0.0F, 1.0F - (distance - fadeStart) / (fadeEnd - fadeStart));
         child.setAlpha(Math.min(alpha, 1.0F));
      }

   }

   @Override
   public final void h(View child, float xVelocity, float yVelocity) {
      this.activePointerId = -1;
      int width = child.getWidth();
      boolean dismiss = false;
      SwipeDismissBehavior dismissBehavior = this.behavior;
      int targetLeft;
      settle: {
         if (xVelocity != 0.0F) {
            int isRtl;
            if (child.getLayoutDirection() == 1) {
               isRtl = 1;
            } else {
               isRtl = 0;
            }

            int swipeDirection = dismissBehavior.d;
            // A fling against the allowed direction snaps back. Direction 2 dismisses on any
            // fling, and values other than 0, 1 and 2 always snap back.
            if (swipeDirection != 2 && (swipeDirection == 0 ? isRtl != 0 ? !(xVelocity < 0.0F) : !(xVelocity > 0.0F)
                  : swipeDirection != 1 || (isRtl != 0 ? !(xVelocity > 0.0F) : !(xVelocity < 0.0F)))) {
               targetLeft = this.startLeft;
               break settle;
            }
         } else {
            int distance = child.getLeft() - this.startLeft;
            // With no velocity, the child dismisses only if it was dragged at least half its
            // width. For width 300 the threshold is 150, so a drag of 149 snaps back.
            int threshold = Math.round((float)child.getWidth() * 0.5F);
            if (Math.abs(distance) < threshold) {
               targetLeft = this.startLeft;
               break settle;
            }
         }

         // A leftward fling exits to the left. Otherwise the child exits on the side of the start
         // it now sits on.
         if (!(xVelocity < 0.0F)) {
            int left = child.getLeft();
            int originalLeft = this.startLeft;
            if (left >= originalLeft) {
               targetLeft = originalLeft + width;
            } else {
               targetLeft = this.startLeft - width;
            }
         } else {
            targetLeft = this.startLeft - width;
         }

         dismiss = true;
      }

      // The runnable, which carries the dismiss flag, is posted only when the settle call returns
      // true.
      if (dismissBehavior.a.n(targetLeft, child.getTop())) {
         child.postOnAnimation(new DispatchRunnable7(dismissBehavior, child, dismiss));
      }

   }

   @Override
   public final boolean j(int pointerId, View child) {
      boolean canCapture = true;
      int capturedPointerId = this.activePointerId;
      // A different pointer is refused while one is held.
      if (capturedPointerId != -1) {
         if (capturedPointerId != pointerId) {
            canCapture = false;
         } else {
            canCapture = true;
         }
      }

      if (canCapture && this.behavior.w(child)) {
         canCapture = true;
      } else {
         canCapture = false;
      }

      return canCapture;
   }
}
