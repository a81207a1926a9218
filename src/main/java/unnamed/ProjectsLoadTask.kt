package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller FeedFragment.updateProjectsWidget (kind 7): the saved projects, as the editors' storage lists
 * them (FilterRenderLambda 14 over filesDir/face-editor and video-editor, off the main thread), go into the feed's
 * projects widget.
 */
class ProjectsLoadTask(
    val widget: FeedProjectsWidget,
    val fragment: FeedFragment,
    completion: Continuation<*>?,
    val kind: Int,
) : (CoroutineScope, Continuation<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun load() {
        val storage = ModeDispatcher2.getLazyInstance().elreLioStorage.value as ElreLioStorage
        val projects = CoroutineLauncher2.withContext<List<ProjectSummary>>(AppGraph.dispatchers().config, FilterRenderLambda(storage, null, 14))
        val items = projects.map { FeedItem.ProjectItem(FeedProject(it.name, it.source, it.type.name, it.duration, it.preview)) }
        widget.adapter.submitList(items)
        // The widget starts hidden and shows only while there are projects to list.
        widget.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        widget.onContentChanged?.invoke()
    }
}
