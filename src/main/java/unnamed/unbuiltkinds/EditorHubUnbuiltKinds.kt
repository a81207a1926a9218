package unnamed.unbuiltkinds

import android.content.ContentResolver
import android.content.Context
import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import unnamed.*
import unnamed.ViewAndTextUtils as SignText

/**
 * Moved verbatim from unnamed.EditorHub (see README: unbuilt kinds): constructor roles
 * and a branch that no file builds, and dispatch(), which no file calls (it serves only kind 7).
 * Every EditorHub construction in the tree is the five-slot form with kinds 11, 15, 16, 17, 18 and
 * 27, the project writer (ElreLioState, codec, dir), the (HandlerHolder, KeyMapper) timeout role,
 * and EditorHub(0) in getInstance. Their bodies need classes that stand nowhere:
 * - kind 1 (items, filter, mapper, resolver): MediaMapper.
 * - kind 5: DataSource, DataCache, DataMapper, DataTracker.
 * - (Context?, kind), kinds 26 and others: InitialValues, ContextlessState.
 * - kind 22 of (kind): TaggedAction.
 * - kind 2: StateOwner (and EmptyMarker.value).
 * - kind 7 and dispatch(): TaskPayload, TaskObserver, IndexedRunnable, Scheduling, TaskRunnable.
 * - kind 24: SizedSource.
 * Also get(), the javax.inject.Provider role (no file builds an EditorHub
 * with an InstanceHolder and three providers, nor hands one where a Provider is wanted): ServiceApi,
 * ServiceCache, ServiceSettings, ServiceRepository; and the default branch of onSliderValueChanged
 * (the filters panel's slider; files set EditorHub as slider listener only with kind 11; the filters
 * strength slider is FilterSliderListener 23): FiltersView.
 * Left out of the build.
 */
class EditorHubUnbuiltKinds : javax.inject.Provider<Any> {
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    /**
     * Each call builds a new ServiceRepository from the current values of the three providers.
     */
    override fun get(): Any {
        val api = (first as InstanceHolder).instance as ServiceApi
        val cache = (second as javax.inject.Provider<*>).get() as ServiceCache
        val context = (third as javax.inject.Provider<*>).get() as CoroutineContext
        val settings = (fourth as javax.inject.Provider<*>).get() as ServiceSettings
        return ServiceRepository(api, cache, context, settings)
    }

    // Branch of EditorHub.onSliderValueChanged:
    fun onSliderValueChanged(view: SimpleSliderView, rawValue: Int, displayValue: Int, finished: Boolean) {
        when (kind) {
            else -> {
                val filtersPanel = first as FiltersView
                val background = filtersPanel.binding().overlay.background
                // The overlay is hidden while dragging and shown at full alpha on release.
                background.alpha = if (finished) 255 else 0
                val presenter = filtersPanel.presenter
                val filter = second as FilterItem
                val selection = third as FilterSelection
                val filtersView = presenter.filtersView
                selection.key = SignText.concatIntAndString(rawValue, "default")
                filtersView.applyFilter(filter, selection, rawValue)
                val label = if (displayValue > 0) SignText.concatIntAndString(displayValue, "+") else displayValue.toString()
                (fourth as TextView).text = label
            }
        }
    }

    /**
     * An immediate task runs its payload on the executor now; otherwise the task is queued.
     */
    fun dispatch() {
        if ((fourth as DeferredTask).immediate) {
            val executor = first as Executor
            val payload = second as TaskPayload
            executor.execute(IndexedRunnable(11, payload))
            Scheduling.afterDispatch()
            return
        }
        val queue = third as TaskQueue
        val task = fourth as DeferredTask
        queue.enqueue(TaskRunnable(task, 3), true)
    }

    constructor(items: ArrayList<*>, filter: MediaFilter, mapper: MediaMapper, resolver: ContentResolver) {
        kind = 1
        first = filter
        second = mapper
        third = resolver
        fourth = items
    }

    constructor(source: DataSource, cache: DataCache, mapper: DataMapper, tracker: DataTracker) {
        kind = 5
        first = source
        second = cache
        third = mapper
        fourth = tracker
    }

    /**
     * Kind 26 keeps the context as given. Other kinds keep only the application context, so an
     * Activity passed in is not retained.
     */
    constructor(context: Context?, kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> first = context
            else -> {
                first = context?.applicationContext
                third = InitialValues.standard
                if (context == null) {
                    fourth = ContextlessState.value
                }
            }
        }
    }

    // Branch of EditorHub's constructor(kind: Int):
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> third = TaggedAction(18, this)
        }
    }

    constructor(owner: StateOwner) {
        kind = 2
        first = owner
        second = null
        third = EmptyMarker.value
        fourth = null
    }

    constructor(task: DeferredTask, executor: Executor, payload: TaskPayload, queue: TaskQueue, observer: TaskObserver) {
        kind = 7
        fourth = task
        first = executor
        second = payload
        third = queue
    }

    constructor(source: SizedSource, flags: BooleanArray) {
        kind = 24
        first = source
        second = flags
        val count = source.count
        third = BooleanArray(count)
        fourth = BooleanArray(count)
    }
}
