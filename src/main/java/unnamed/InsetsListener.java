package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets of the onboarding's edge-to-edge root (kind 0): the root takes the system bars'
 * top and bottom insets as padding, so the logo and the buttons stay clear of the status and
 * navigation bars. The insets are passed on unchanged.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final OnboardingFragment fragment;

    public InsetsListener(int kind, OnboardingFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        androidx.core.graphics.Insets bars = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
                .getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
        return insets;
    }
}
