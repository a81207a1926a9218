package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of a small dialog or page layout with six looked-up views (the guide video dialog, the free
 * share savings dialog, the onboarding front page, the loading screen). firstView..sixthView are in
 * the order the layout's binder passes them; kind tells which layout they belong to.
 */
public final class ButtonBinding implements ViewBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final int kind;

    public ButtonBinding(View root, View firstView, View secondView, View thirdView, View fourthView, View fifthView, View sixthView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
