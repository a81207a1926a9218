package trimmer

import androidx.recyclerview.widget.RecyclerView
import com.norrebex.persona.ui.widget.trimmer.view.VideoTrimmerView

/** Keeps the trimmer's offset (in timeline pixels) in step with the thumbnail timeline's scroll. */
class TimelineScrollListener(private val trimmer: VideoTrimmerView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        trimmer.offset += dx
    }
}
