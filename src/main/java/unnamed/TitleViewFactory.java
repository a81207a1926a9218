package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Makes the two text views of the onboarding's title switcher: centred white text, which
 * setStepTitle fills (the LN variant with its own spans).
 */
public final class TitleViewFactory implements ViewSwitcher.ViewFactory {
    public final OnboardingFragment fragment;

    public TitleViewFactory(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View makeView() {
        TextView textView = new TextView(fragment.requireContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        return textView;
    }
}
