/*
 * Measures a TextureVideoView from the video's pixel size and a scale mode. The size is read from
 * file metadata each time a path or URI is set. Both setters query MediaMetadataRetriever, swap
 * width and height for 90 and 270 degree rotations, request a new layout, report any exception to
 * Crashlytics and release the retriever in finally. ORIGINAL fits the video inside the given space
 * with its aspect ratio kept. ZOOM keeps the full width and derives the height from the aspect
 * ratio. FULL_SCREEN keeps the default measured size.
 */
package com.norrebex.gradient.photo.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;

import java.util.Objects;

import unnamed.IntParser;
import unnamed.VideoScaleMode;

public final class ScalableVideoView extends TextureVideoView {
    public VideoScaleMode videoScale = VideoScaleMode.ORIGINAL;
    /**
     * Zero means unknown; both dimensions must be positive before the video's aspect ratio affects
     * measurement.
     */
    public int videoWidth2 = 0;
    public int videoHeight2 = 0;

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width falls back to the video's own width under an UNSPECIFIED spec, while the
        // height falls back to 0.
        int width = View.getDefaultSize(videoWidth2, widthMeasureSpec);
        int height = View.getDefaultSize(0, heightMeasureSpec);
        VideoScaleMode scale = videoScale;
        if (scale == VideoScaleMode.ORIGINAL) {
            int videoWidth = videoWidth2;
            if (videoWidth > 0) {
                int videoHeight = videoHeight2;
                if (videoHeight > 0) {
                    // fit the video inside the available space keeping its aspect ratio
                    if (videoWidth * height > width * videoHeight) {
                        height = videoHeight * width / videoWidth;
                    } else if (videoWidth * height < width * videoHeight) {
                        width = videoWidth * height / videoHeight;
                    }
                }
            }
        } else if (scale != VideoScaleMode.FULL_SCREEN && scale == VideoScaleMode.ZOOM) {
            int videoWidth = videoWidth2;
            if (videoWidth > 0) {
                int videoHeight = videoHeight2;
                if (videoHeight > 0) {
                    // The height follows from width and aspect ratio even when it exceeds the
                    // space offered. For example, width 1080 with a 1080x1920 video gives 1920.
                    height = videoHeight * width / videoWidth;
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void setVideoPath(String videoPath) {
        super.setVideoPath(videoPath);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String rotationValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            Integer rotation;
            if (rotationValue != null) {
                rotation = IntParser.toIntOrNull(rotationValue);
            } else {
                rotation = null;
            }
            // When rotation metadata is missing or not an integer, the stored dimensions stay as
            // they were.
            if (rotation != null) {
                // rotated videos swap width and height
                if (rotation.intValue() != 90 && rotation.intValue() != 270) {
                    String widthValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    // A missing value throws here and lands in the catch below, which records it
                    // and skips requestLayout.
                    Objects.requireNonNull(widthValue);
                    videoWidth2 = Integer.parseInt(widthValue);
                    String heightValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    Objects.requireNonNull(heightValue);
                    videoHeight2 = Integer.parseInt(heightValue);
                } else {
                    String widthValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    Objects.requireNonNull(widthValue);
                    videoWidth2 = Integer.parseInt(widthValue);
                    String heightValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    Objects.requireNonNull(heightValue);
                    videoHeight2 = Integer.parseInt(heightValue);
                }
            }
            // Triggers onMeasure with the new dimensions.
            requestLayout();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            try {
                // The release has its own catch, so a failure there cannot replace the outcome of
                // the block above.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public final void setVideoScale(VideoScaleMode value) {
        videoScale = value;
        // Before the first layout no extra pass is needed, because measurement will read
        // videoScale anyway.
        if (isLaidOut()) {
            requestLayout();
        }
    }

    @Override
    public void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The URI form needs a Context to resolve the URI; otherwise it follows the same steps
            // as setVideoPath.
            retriever.setDataSource(getContext().getApplicationContext(), uri);
            String rotationValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            Integer rotation;
            if (rotationValue != null) {
                rotation = IntParser.toIntOrNull(rotationValue);
            } else {
                rotation = null;
            }
            if (rotation != null) {
                if (rotation.intValue() != 90 && rotation.intValue() != 270) {
                    String widthValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    Objects.requireNonNull(widthValue);
                    videoWidth2 = Integer.parseInt(widthValue);
                    String heightValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    Objects.requireNonNull(heightValue);
                    videoHeight2 = Integer.parseInt(heightValue);
                } else {
                    String widthValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    Objects.requireNonNull(widthValue);
                    videoWidth2 = Integer.parseInt(widthValue);
                    String heightValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    Objects.requireNonNull(heightValue);
                    videoHeight2 = Integer.parseInt(heightValue);
                }
            }
            requestLayout();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
