package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of a small layout with five looked-up views (feed carousel items, the media controls,
 * the guide dialog): firstView..fifthView in the order the layout's binder passes them; kind tells
 * which layout they belong to.
 */
public final class CarouselItemViews implements ViewBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final int kind;

    public CarouselItemViews(View root, View firstView, View secondView, View thirdView, View fourthView, View fifthView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
