/*
 * A focusable TextureView that shows ExoPlayer video and stretches its texture so the picture
 * keeps a set width-to-height ratio. The constructor registers a surface texture listener.
 * resumePlayback acts only once surfaceTexture is non-null: it records windowIndex in the view
 * model, seeks the player to that window, attaches surface and starts playback. onMeasure takes
 * the full size it is offered and builds a centered scale transform from ratio each time it runs.
 */
package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;

import unnamed.VideoPlayerViewModel;
import unnamed.ViewSurfaceListener;

public final class ZoomVideoView extends TextureView {

    public VideoPlayerViewModel viewModel;
    public ExoPlayer player;
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public int windowIndex;
    /**
     * Target width-to-height ratio that onMeasure compares with the view's own aspect.
     */
    public float ratio = 1.03958f;

    private ViewSurfaceListener listener = new ViewSurfaceListener(this, 3);

    public ZoomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        setSurfaceTextureListener(this.listener);
    }

    /**
     * Nothing happens while surfaceTexture is null. Each player step is null-checked on its own,
     * so the view model still records the index when no player is set. The surface is attached
     * before setPlayWhenReady, so playback starts with a target to render into.
     */
    public final void resumePlayback() {
        if (this.surfaceTexture != null) {
            VideoPlayerViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.seekIndex.set(windowIndex);
            }
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                // seek to the item without a specific position
                exoPlayer.seekTo(windowIndex, -9223372036854775807L);
            }
            ExoPlayer exoPlayer2 = this.player;
            if (exoPlayer2 != null) {
                exoPlayer2.setVideoSurface(this.surface);
            }
            ExoPlayer exoPlayer3 = this.player;
            if (exoPlayer3 != null) {
                exoPlayer3.setPlayWhenReady(true);
            }
        }
    }

    private Matrix matrix = new Matrix();

    private RectF rect1 = new RectF();
    private RectF rect2 = new RectF();

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sizes are used whatever the spec mode, so the view always takes the full size its
        // parent offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        this.setMeasuredDimension(width, height);

        // Stretch the texture so the video fills the view at its fixed aspect ratio
        try {
            // The measured size is already set before this block, so a throwable from building the
            // transform is swallowed without changing measurement. Float division by a zero height
            // does not throw.
            float measuredWidth = getMeasuredWidth();
            float measuredHeight = getMeasuredHeight();
            float aspect = measuredWidth / measuredHeight;
            float sx = 1.0f;
            float sy;

            // The axis the view is short on gets stretched. Example: a 1000x500 view has aspect
            // 2.0, so with the default ratio sy = 2.0 / 1.03958 ≈ 1.924 and sx stays 1.
            if (this.ratio > aspect) {
                // Example: a 500x1000 view has aspect 0.5, so sx = 1.03958 / 0.5 ≈ 2.079 and sy
                // stays 1.
                sy = 1.0f;
                sx = this.ratio / aspect;
            } else {
                sy = aspect / this.ratio;
            }

            // Scaling about the center keeps the stretched picture centered, so the overflow is
            // cropped equally on both sides.
            float px = measuredWidth / 2f;
            float py = measuredHeight / 2f;

            Matrix matrix = new Matrix();
            matrix.setScale(sx, sy, px, py);
            setTransform(matrix);
        } catch (Throwable e) {

        }
    }

    public final float getRatio() {
        return this.ratio;
    }

    /**
     * Only stores the value; the new ratio is applied on the next onMeasure, because the setter
     * requests no layout.
     */
    public final void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public final VideoPlayerViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
