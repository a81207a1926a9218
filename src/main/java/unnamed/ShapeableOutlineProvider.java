/*
 * Supplies a ShapeableImageView's outline from an ns6 drawable that is built lazily and sized from
 * the view's b.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableOutlineProvider extends ViewOutlineProvider {

    public final Rect a = new Rect();

    public final ShapeableImageView b;

    public ShapeableOutlineProvider(ShapeableImageView shapeableImageView) {
        this.b = shapeableImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.b;
        // With i null the outline is left untouched. Otherwise h is created from i once and then
        // reused. b is rounded into the shared Rect a, avoiding an allocation per call, and a
        // becomes h's bounds before h writes the outline.
        if (shapeableImageView.i != null) {
            if (shapeableImageView.h == null) {
                shapeableImageView.h = new ns6(shapeableImageView.i);
            }
            this.b.b.round(this.a);
            this.b.h.setBounds(this.a);
            this.b.h.getOutline(outline);
        }
    }
}
