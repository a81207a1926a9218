/*
 * One class serves as a view binding, a player-controller visibility listener and a batch
 * downloader, chosen by kind, with target holding the object each behaviour works on. The
 * companion inflates a camera item layout and wraps its root. downloadAll reads target as a map of
 * running jobs keyed by URL, launches new IO coroutines, waits for them and reports failures. Each
 * instance method casts target, so calling one on an instance built for another behaviour throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrebex.persona.ui.widget.PersonaVideoView
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Shared implementation of several small callbacks; [kind] selects the behaviour and
 * [target] holds the object the selected behaviour works on.
 */
class TypedDelegate2 : androidx.viewbinding.ViewBinding, androidx.media3.ui.PlayerControlView.VisibilityListener {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, group: ViewGroup?): TypedDelegate2? {
            val view = inflater.inflate(R.layout.item_camera, group, false)
            val background = R.id.background
            // The background view is only checked for presence; the binding keeps just the root,
            // as kind 12.
            if (ViewFinder.find(background, view) as ImageView? != null) {
                return TypedDelegate2(12, view as ConstraintLayout)
            }
            // If the call returns, inflate then yields null.
            Failures.nullPointer("Missing required view with ID: ".plus(view.resources.getResourceName(background)))
            return null
        }
    }

    suspend fun downloadAll(downloads: ArrayList<Pair<String, String>>) {
        // Map.map runs eagerly, so a URL repeated within one list launches once and later copies
        // find it here.
        val activeDownloads = target as ConcurrentHashMap<String, Job>
        val failures = ConcurrentHashMap<String, Int>()
        // Start only the downloads that are not already running.
        val jobs = downloads.map { (url, path) ->
            if (activeDownloads.containsKey(url)) {
                null
            } else {
                val job = CoroutineLauncher2.launch(
                    CoroutineScope(Dispatchers.IO),
                    block = SuspendTaskContinuation(this@TypedDelegate2, url, path, failures, null, 24)
                )
                activeDownloads[url] = job
                job
            }
        }.filterNotNull()
        // Waits only for jobs started by this call; URLs already running elsewhere are not
        // awaited.
        jobs.joinAll()
        if (!failures.isEmpty()) {
            var failedCount = 0
            for (count in failures.values) {
                failedCount += count
            }
            // Host comes from the first pair even if that download succeeded; a malformed URL
            // makes the URL constructor throw.
            val host = downloads.firstOrNull()?.first?.let { URL(it).host } ?: "unknown"
            val details = failures.entries.joinToString("; ") { "${it.key}: ${it.value}" }
            val message = "FilesDownloadManager: $failedCount of ${downloads.size} downloads failed ($host): $details"
            AppLogger.prepare()
            AppLogger.tree.log(4, message)
            val analytics = AppGraph.sessionAnalytics()
            val totalCount = downloads.size
            // With failures {a=2, b=1}, failedCount is 3 and topError is "a".
            val topError = failures.entries.maxByOrNull { it.value }?.key ?: "unknown"
            analytics.dispatchEvent(AnalyticsEvent7(failedCount, totalCount, "batch", host, topError))
        }
    }

    override fun getRoot(): View {
        return target as ConstraintLayout
    }

    override fun onVisibilityChange(event: Int) {
        val videoView = target as PersonaVideoView
        // Kind 23, the video view's controller listener. The event value is not inspected; a
        // repeating clip keeps its controller hidden.
        if (videoView.autoRepeat) {
            PersonaVideoView.getBindingOf(videoView).playerView.hideController()
        }
    }

    constructor(context: Context) {
        // The context is unused; kind 2 holds an empty concurrent map.
        kind = 2
        target = ConcurrentHashMap<Any, Any>()
    }

    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }
}
