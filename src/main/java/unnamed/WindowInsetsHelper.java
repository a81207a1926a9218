/*
 * Manages a view's window-insets listener across API levels. Listeners are wrapped in
 * InsetsListenerAdapter and installed on the view unless the compat dispatch tag is present. When
 * none is given, a listener stored under a tag takes over.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

    public static void setWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        InsetsListenerAdapter listenerAdapter = listener != null ? new InsetsListenerAdapter(view, listener) : null;
        // Below API 30 the adapter, or null when clearing, is also recorded in a view tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(TagIds.tag_on_apply_window_listener, listenerAdapter);
        }
        if (view.getTag(TagIds.tag_compat_insets_dispatch) == null) {
            if (listenerAdapter != null) {
                view.setOnApplyWindowInsetsListener(listenerAdapter);
            } else {
                // Clearing restores the listener kept under the animation-callback tag, which may
                // itself be null.
                view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(TagIds.tag_window_insets_animation_callback));
            }
        }
    }

    public static void dispatchApplyInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener li = (View.OnApplyWindowInsetsListener) view.getTag(TagIds.tag_window_insets_animation_callback);
        if (li != null) {
            li.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static InsetsSnapshot consumeSystemInsets(View view, InsetsSnapshot insets, Rect outLocalInsets) {
        // computeSystemWindowInsets fills outLocalInsets with what this view consumes and returns
        // the insets left to propagate. Without platform insets the rectangle is cleared and the
        // input comes back unchanged.
        WindowInsets platformInsets = insets.toWindowInsets();
        if (platformInsets != null) {
            return InsetsSnapshot.of(view, view.computeSystemWindowInsets(platformInsets, outLocalInsets));
        }
        outLocalInsets.setEmpty();
        return insets;
    }
}
