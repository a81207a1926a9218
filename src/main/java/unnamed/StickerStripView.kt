package unnamed

import androidx.recyclerview.widget.AsyncListDiffer

/** The sticker strip as ContinuationWorker kind 7 fills it. */
interface StickerStripView {
    var visibility: Int
    val stickerAdapter: StickerAdapter

    /** Called once the shown list has been committed to the adapter. */
    fun onStickersShown()
}

/** The strip's adapter: its list goes through [differ]. */
interface StickerAdapter {
    val differ: AsyncListDiffer<Any>
}
