package com.norrebex.gradient.photo.elrelio.feature.paint;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import unnamed.StrokeRenderer;

/**
 * The paint tool's GL surface (layout_paint_tool's brushGLView). PaintToolView sets renderer before
 * setRenderer; the brush tasks queued on its GL thread read it and throw while it is unset.
 */
public final class BrushGLSurfaceView extends GLSurfaceView {
    public StrokeRenderer renderer;

    public BrushGLSurfaceView(Context context) {
        super(context);
    }

    public BrushGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
