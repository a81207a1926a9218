package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listener of a screen's root: pads the view it is set on with the status bar
 * height at the top and the navigation bar height at the bottom, and passes the insets on. owner is
 * the screen that set it; kind tells which screen.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final Object owner;

    public InsetsListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public InsetsListener(Object owner, View view, int kind) {
        this(kind, owner);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
        int top = compat.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        int bottom = compat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottom);
        return insets;
    }
}
