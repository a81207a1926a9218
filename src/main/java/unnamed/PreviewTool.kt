package unnamed

import android.graphics.Bitmap
import android.graphics.RectF

/** A tool that analyses its preview (ContinuationWorker kind 24). */
interface PreviewTool {
    val analyzer: PreviewAnalyzer
}

interface PreviewAnalyzer {
    /** Analyses [area] of [bitmap]. */
    suspend fun analyze(bitmap: Bitmap, area: RectF): Any?
}
