package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of a small dialog or page layout with six looked-up views (the guide video dialog, the free
 * share savings dialog, the onboarding front page, the loading screen). view1..view6 are in the order
 * the layout's binder passes them; kind tells which layout they belong to.
 */
public final class ButtonBinding implements ViewBinding {
    public final View root;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final int kind;

    public ButtonBinding(View root, View view1, View view2, View view3, View view4, View view5, View view6, int kind) {
        this.root = root;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
