/*
 * ConstraintLayout base that inflates its own layout into itself and paints its background with a
 * shape drawable that has a 0.5 fractional corner size and an opaque white fill. It reads its
 * circle radius in pixels from styled attributes. Adding or removing a child reposts one shared
 * runnable on the view's handler, so a burst of changes leaves a single queued run. Subclasses
 * finish setup in onViewsInflated, which runs after inflation completes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class MaterialRadialViewGroup extends ConstraintLayout {

    public int circleRadius;
    public final ShadowDrawState shapeDrawable;
    public final DispatchRunnable11 layoutRunnable;

    public MaterialRadialViewGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(LayoutResources.material_radial_view_group, this);
        shapeDrawable = new ShadowDrawState();
        FractionCornerSize cornerSize = new FractionCornerSize(0.5F);
        ShadowDrawState shapeDrawable = this.shapeDrawable;
        // Replaces only the corner size of the drawable's current shape model before the drawable
        // becomes the background.
        shapeDrawable.setShapeAppearanceModel(shapeDrawable.drawableState.shapeAppearanceModel.withCornerSize(cornerSize));
        // -1 is 0xFFFFFFFF, opaque white.
        shapeDrawable.setFillColor(ColorStateList.valueOf(-1));
        setBackground(shapeDrawable);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableResources.RadialViewGroup, i, 0);
        // Defaults to 0 when the attribute is absent.
        circleRadius = typedArray.getDimensionPixelSize(StyleableResources.RadialViewGroup_materialCircleRadius, 0);
        layoutRunnable = new DispatchRunnable11(26, this);
        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle();
    }

    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, i, layoutParams);
        // Children with no id (-1, View.NO_ID) get a generated one, since ConstraintLayout
        // constraints refer to views by id.
        if (view.getId() == -1) {
            view.setId(View.generateViewId());
        }
        // getHandler returns null while the view is detached, and then nothing is posted.
        Handler handler = getHandler();
        if (handler != null) {
            DispatchRunnable11 dispatchRunnable11 = layoutRunnable;
            // Removing first keeps at most one pending copy of the runnable.
            handler.removeCallbacks(dispatchRunnable11);
            handler.post(dispatchRunnable11);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        onViewsInflated();
    }

    public abstract void onViewsInflated();

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            DispatchRunnable11 dispatchRunnable11 = layoutRunnable;
            handler.removeCallbacks(dispatchRunnable11);
            handler.post(dispatchRunnable11);
        }
    }

    @Override
    public final void setBackgroundColor(int i) {
        // Recolors the shape drawable instead of replacing the background, so the corner shape is
        // kept.
        shapeDrawable.setFillColor(ColorStateList.valueOf(i));
    }
}
