/*
 * Builds the face-effects tool screen. attachView creates the FaceFxToolPresenter and passes it to
 * the caller's callback. refreshView then gives that view's effects recycler view an adapter over
 * the items list. Dismiss requests are forwarded to the same view. Coroutines launched in this
 * scope run on the scheduler from dispatchers. fxView is set only by attachView, so attachView
 * must run before refreshView or onDismissRequested.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState
import com.norrebex.gradient.photo.ui.core.view.recyclerview.SubscriptionSnappingLinearLayoutManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ElreLioFxPresenter(
    val context: Context,
    state: EditSession,
    owner: MediaEditView,
    cancelableState: ElreLioState,
    val analytics: AnalyticsTracker2,
    imageCallback: PrefsStore,
    val bitmap: Bitmap,
    bitmapRenderer: ImageFetchOperation?,
    filterTable: DownloadableFontInitializer?,
    resourceProvider: StringResources?,
    processingOptions: SegmentationFetchOperation?,
    attestProvider: SliderStateHolder,
    val dispatchers: ResourceHolder3,
    effectPipelineFactory: EffectPipelineFactory?,
    faceDetectorFactory: FaceRect?,
    gender: Gender,
    imageCacheHolder: PreviewViewHolder,
    retouchEnabled: Boolean
) : BasePresenter(owner, state), CoroutineScope {

    val items = ArrayList<Any?>()

    /**
     * Reading this before attachView has run throws UninitializedPropertyAccessException, and
     * refreshView and onDismissRequested both read it.
     */
    lateinit var fxView: FaceFxToolPresenter

    override val coroutineContext: CoroutineContext
        get() {
            // The context is rebuilt on every read, so a changed dispatchers.scheduler applies to
            // the next coroutine launched in this scope.
            val dispatcher = dispatchers.scheduler
            return (dispatcher as CoroutineContext) + dispatcher
        }

    override fun attachView(callback: (Any?) -> Unit) {
        // host is cast to ToolHost, so a host of any other type throws ClassCastException here,
        // before fxView is set or the callback runs.
        fxView = FaceFxToolPresenter(this, context, bitmap, host as ToolHost)
        callback.invoke(fxView)
    }

    override fun refreshView() {
        PlaceholderHost.showWithDefaults(fxView, null, 3)
        val manager = SubscriptionSnappingLinearLayoutManager(0)
        val recyclerView: RecyclerView = fxView.views.fxRecyclerEffects
        // The adapter gets a copy of items, so later changes to items don't reach the list on
        // screen.
        // MultiTypeAdapter2's FaceFxToolPresenter list (its viewType 2 rows; TaggedClickListener 10 reads that callback).
        recyclerView.adapter = MultiTypeAdapter2(ArrayList(items) as ArrayList<Any>, fxView)
        recyclerView.layoutManager = manager
    }

    override fun createState(): ToolState = throw NullPointerException()

    override fun onBitmapReady(bitmap: Bitmap) {
    }

    override fun onDismissRequested(value: () -> Unit) {
        fxView.setOnDismiss(value)
    }

    override suspend fun createRenderState(): Any {
        val result: PreviewResult? = null
        if (result != null) {
            val toolName = currentState().type.name.lowercase().replaceFirstChar { it.titlecase() }
            val event = StateAnalyticsEvent(6, toolName, null, false)
            analytics.track(event)
        }
        return result ?: UnitSpec.INSTANCE
    }
}
