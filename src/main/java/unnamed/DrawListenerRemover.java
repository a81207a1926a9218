/*
 * Layout listener that detaches a draw callback from a view's tree observer each time a global
 * layout pass finishes.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
  public final DrawCallback listener;
  public final View view;

  public DrawListenerRemover(DrawCallback listener, View view) {
    this.listener = listener;
    this.view = view;
  }

  @Override
  public final void onGlobalLayout() {
    // The observer is fetched from the view on each call rather than stored.
    this.view.getViewTreeObserver().removeOnDrawListener(this.listener);
  }
}
