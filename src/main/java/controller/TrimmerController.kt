package controller

import android.graphics.Bitmap
import com.norrebex.persona.ui.widget.trimmer.view.TrimmerMode
import com.norrebex.persona.ui.widget.trimmer.view.VideoTrimmerView

/** The owner side of VideoTrimmerView: loads its thumbnails and receives its play and range changes. */
interface TrimmerController {
    fun onPlayerAction(trimmer: VideoTrimmerView)

    /** Calls back with the thumbnails, the video time one thumbnail covers and the video's duration (ms). */
    fun requestThumbnails(
        startMillis: Long,
        thumbnailWidth: Int,
        thumbnailCount: Int,
        from: Int?,
        to: Int?,
        callback: (thumbnails: List<Bitmap>, thumbnailDuration: Long, videoDuration: Long) -> Unit
    )

    fun update(
        trimmer: VideoTrimmerView,
        mode: TrimmerMode,
        rangeStart: Int,
        rangeEnd: Int,
        position: Int,
        rangeDuration: Int,
        videoDuration: Int,
        moving: Boolean
    )
}
