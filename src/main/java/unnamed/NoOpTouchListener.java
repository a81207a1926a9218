/*
 * Touch listener shared through INSTANCE that claims every intercepted event by returning true and
 * then does nothing with it; both methods only null-check the event.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NoOpTouchListener implements RecyclerTouchListener {
   public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

   @Override
   public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
      event.getClass();
      return true;
   }

   @Override
   public final void onTouchEvent(RecyclerView view, MotionEvent event) {
      event.getClass();
   }
}
