package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Written from its caller FeedFragment.updateProjectsWidget (kind 7): the saved projects go into the feed's projects widget. */
class ProjectsLoadTask(
    val widget: FeedProjectsWidget,
    val fragment: FeedFragment,
    completion: Continuation<*>?,
    val kind: Int,
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val items = fragment.projectsRegistry.projects.orEmpty().map { FeedItem.ProjectItem(it) }
        widget.adapter.submitList(items)
        // The widget starts hidden and shows only while there are projects to list.
        widget.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        widget.onContentChanged?.invoke()
        return Unit
    }
}
