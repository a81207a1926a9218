/*
 * A surface view forwards its renderer lifecycle callbacks to a CameraRenderer. Creation, size
 * changes and each frame call the renderer's matching surface methods with null GL arguments,
 * while pause, resume and destroy do nothing. setSourceTexture stores an AutoFitTextureView in the
 * renderer's textureView field.
 */
package com.norrebex.persona.ui.realtime.videoviews;

import android.content.Context;
import android.view.MotionEvent;

import app.render2.CameraRenderer;

public class GpuVideoView extends RendererSurfaceView implements RendererSurfaceView.RendererCallbacks {

    public final CameraRenderer renderer = new CameraRenderer();

    public GpuVideoView(Context context) {
        super(context);
        // Registers this view as its own callbacks target, so the overrides below receive the
        // renderer events.
        setRendererCallbacks(this);
    }

    public void setSourceTexture(AutoFitTextureView textureView) {
        renderer.textureView = textureView;
    }

    @Override
    public void onRendererCreated() {
        renderer.onSurfaceCreated(null, null);
    }

    @Override
    public void onRendererPaused() {

    }

    @Override
    public void onRendererResumed() {

    }

    @Override
    public void onRendererSizeChanged(int width, int height) {
        renderer.onSurfaceChanged(null, width, height);
    }

    @Override
    public void onRendererDrawFrame() {
        renderer.onDrawFrame(null);
    }

    @Override
    public void onSurfaceDestroyed() {

    }

    /**
     * Returns the renderer's infoBuilder itself, so callers share that same StringBuilder.
     */
    public StringBuilder getGPUInfo() {
        CameraRenderer renderer = this.renderer;
        if (renderer != null) {
            return renderer.infoBuilder;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true whatever the superclass returned, so this view consumes every touch event
        // it receives.
        super.onTouchEvent(event);
        return true;
    }
}
