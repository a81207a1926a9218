package com.norrebex.gradient.photo.elrelio.feature.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import kotlin.jvm.functions.Function1;

import unnamed.StrokeRenderer;

/**
 * The paint tool's GL surface (layout_paint_tool's brushGLView). PaintToolView sets renderer before
 * setRenderer; the brush tasks queued on its GL thread read it and throw while it is unset.
 */
public final class BrushGLSurfaceView extends GLSurfaceView {
    public StrokeRenderer renderer;
    /** The image area PaintToolView gives (EditorBounds.bounds); kept, as nothing here reads it yet. */
    public final Rect bounds = new Rect();
    /** Takes the brush value DispatchFunction2 kind 15 hands on; while null the value is dropped. */
    public Function1 onValueChanged;

    public BrushGLSurfaceView(Context context) {
        super(context);
    }

    public BrushGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBounds(Rect rect) {
        bounds.set(rect);
    }

    /** The photo under the strokes: the renderer uploads its pendingBitmap once, in onSurfaceChanged. */
    public void setBackgroundImage(Bitmap bitmap) {
        renderer.pendingBitmap = bitmap;
    }
}
