/*
 * Callback interface for RecyclerView touch events, pairing a plain touch handler with a
 * boolean-returning intercept hook.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerTouchListener {

    void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);

    boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);

}
