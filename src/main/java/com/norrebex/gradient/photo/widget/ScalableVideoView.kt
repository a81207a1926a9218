/*
 * Sizes a texture-based video view to the video's frame, reading width, height and rotation from
 * media metadata whenever a path or URI is set. Both setters store the display-oriented dimensions
 * in videoWidth and videoHeight, swapping them for a 90 or 270 degree rotation, and then request
 * layout. onMeasure combines those dimensions with the current VideoScale to choose the measured
 * size. setVideoScale may be called at any time, but it re-lays out the view only once the view
 * has been laid out.
 */
package com.norrebex.gradient.photo.widget

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.ui.core.view.TextureVideoView

class ScalableVideoView(
    context: Context,
    attrs: AttributeSet?
) : TextureVideoView(context, attrs, 0) {

    /**
     * Display-oriented frame size. Both stay 0 until metadata is read, and onMeasure ignores them
     * while either one is 0.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    private var videoScale = VideoScale.ORIGINAL

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = getDefaultSize(videoWidth, widthMeasureSpec)
        var height = getDefaultSize(0, heightMeasureSpec)

        when (videoScale) {
            VideoScale.ORIGINAL -> {
                if (videoWidth > 0 && videoHeight > 0) {
                    // Comparing cross-multiplied sides compares aspect ratios without division.
                    // For a 1920x1080 video in a 1080x1920 slot, 1920*1920 > 1080*1080, so height
                    // shrinks to 1080*1080/1920 = 607.
                    if (videoWidth * height > width * videoHeight) {
                        height = width * videoHeight / videoWidth
                    } else if (videoWidth * height < width * videoHeight) {
                        // Otherwise the video is relatively taller than the slot, so width shrinks
                        // to keep the ratio; equal ratios leave both sides unchanged.
                        width = height * videoWidth / videoHeight
                    }
                }
            }
            VideoScale.FULL_SCREEN -> {
                // do nothing
            }
            VideoScale.ZOOM -> {
                if (videoWidth > 0 && videoHeight > 0) {
                    // Width is kept and height follows the video's ratio, even when that height
                    // exceeds what the height spec allows.
                    height = width * videoHeight / videoWidth
                }
            }
        }

        setMeasuredDimension(width, height)
    }

    override fun setVideoPath(path: String?) {
        super.setVideoPath(path)
        val metaRetriever = MediaMetadataRetriever()
        try {
            metaRetriever.setDataSource(path)
            val orientation =metaRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
            )?.toIntOrNull()
            // If no rotation can be read, the stored size stays as it was, but layout is still
            // requested.
            if (orientation != null) {
                if (orientation == 90 || orientation == 270) {
                    // A 90 or 270 degree rotation shows the frame sideways, so the stored width
                    // takes the encoded height and the stored height takes the encoded width.
                    videoWidth = metaRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                    )!!.toInt()
                    videoHeight = metaRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                    )!!.toInt()
                } else {
                    videoWidth = metaRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                    )!!.toInt()
                    videoHeight = metaRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                    )!!.toInt()
                }
            }

            requestLayout()
        } catch (e: Exception) {
            // Any failure, including a missing width or height reaching !!, is recorded here and
            // skips requestLayout; the finally block releases the retriever in every case.
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            metaRetriever.release()
        }
    }

    fun setVideoScale(scale: VideoScale) {
        this.videoScale = scale
        if (isLaidOut) {
            requestLayout()
        }
    }

    override fun setVideoURI(uri: Uri) {
        super.setVideoURI(uri)
        val metaRetriever = MediaMetadataRetriever()
        try {
            // Follows the same steps as setVideoPath, except that the retriever opens the URI
            // through the application context.
            metaRetriever.setDataSource(context.applicationContext, uri)
            val orientation =metaRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
            )?.toIntOrNull()
            if (orientation != null) {
                if (orientation == 90 || orientation == 270) {
                    videoWidth = metaRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                    )!!.toInt()
                    videoHeight = metaRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                    )!!.toInt()
                } else {
                    videoWidth = metaRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                    )!!.toInt()
                    videoHeight = metaRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                    )!!.toInt()
                }
            }

            requestLayout()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            metaRetriever.release()
        }
    }
}
