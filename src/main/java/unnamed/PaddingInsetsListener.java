package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listener of a bottom sheet's content (TeleprompterSettingsDialog builds it as kind 3
 * with the view's own bottom padding): keeps that padding and adds the navigation bar height below
 * it, then passes the insets on.
 */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final int basePadding;
    public final int kind;

    public PaddingInsetsListener(int basePadding, int kind) {
        this.basePadding = basePadding;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), basePadding + bottom);
        return insets;
    }
}
