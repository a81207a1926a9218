/*
 * Wraps an already-inflated row of border buttons and inflates nothing itself. bind passes the
 * row's root to the constructor, which looks up the five child views once. BorderToolBinding
 * builds this binding from its buttonsLayout view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * The border tool's bottom buttons (layout layout_border_buttons; written from
 * BorderToolFragment.refreshView): the photo, blur and colour buttons, two with a preview image.
 */
public final class BorderButtonsBinding implements ViewBinding {
    public final View buttonRoot;
    public final View iconImage;
    /**
     * The image and gradient buttons each have a preview ImageView beside them; the colour button
     * has none.
     */
    public final ImageView iconImagePreview;
    public final View iconGradient;
    public final ImageView iconGradientPreview;
    public final View iconColor;

    private BorderButtonsBinding(View buttonRoot) {
        this.buttonRoot = buttonRoot;
        this.iconImage = EditorPageBinding.find(buttonRoot, R.id.iconImage);
        this.iconImagePreview = EditorPageBinding.find(buttonRoot, R.id.iconImagePreview);
        this.iconGradient = EditorPageBinding.find(buttonRoot, R.id.iconGradient);
        this.iconGradientPreview = EditorPageBinding.find(buttonRoot, R.id.iconGradientPreview);
        this.iconColor = EditorPageBinding.find(buttonRoot, R.id.iconColor);
    }

    /**
     * The given view is kept as the root and returned unchanged by getRoot.
     */
    public static BorderButtonsBinding bind(View buttonRoot) {
        return new BorderButtonsBinding(buttonRoot);
    }

    @Override
    public View getRoot() {
        return this.buttonRoot;
    }
}
