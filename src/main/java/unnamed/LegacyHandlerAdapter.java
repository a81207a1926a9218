package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listener of a screen's root, selected by {@link #kind}; owner is the screen that
 * set it. Kind 7 (CameraPreviewFragment): pads the root with the status bar height at the top and
 * the navigation bar height at the bottom, and passes the insets on.
 */
public final class LegacyHandlerAdapter implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object owner;

    public LegacyHandlerAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kind 7 is the only kind the tree builds.
        int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottom);
        return insets;
    }
}
