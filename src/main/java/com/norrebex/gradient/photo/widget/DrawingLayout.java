package com.norrebex.gradient.photo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;

import unnamed.MarginInsets;

/**
 * The double exposure tool's mask drawing area (SyvaVexBinding.drawingLayout): a FrameLayout that
 * holds the MaskDrawingView the mask is painted on. setupConstraints places it between the top
 * inset and the bottom inset that SyvaVexToolPanel.setupView gives (its buttons plus the outer inset).
 */
public class DrawingLayout extends FrameLayout {
    public final MaskDrawingView drawingView;
    /** The panel's listener (SyvaVexToolPanel.setupView sets TypedHolder 25); nothing in the tree calls it. */
    public Object drawingLayoutListener;

    public DrawingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.drawingView = new MaskDrawingView(context, null);
        addView(this.drawingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final void setupConstraints(MarginInsets insets) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.topMargin = insets.top;
        params.bottomMargin = insets.bottom;
        // Reassigning the params requests a new layout.
        setLayoutParams(params);
    }
}
