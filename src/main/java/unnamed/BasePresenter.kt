package unnamed

import android.graphics.Bitmap

/**
 * Base of an editor tool's presenter. It keeps the editor screen it works in (host; each tool
 * casts it to the view it talks to) and the tool's menu entry (session). The editor drives a tool
 * through attachView (the tool builds its view and hands it to the callback), refreshView (the
 * view is shown), createRenderState (the finished result), resetView and onDismissRequested (the
 * callback runs once the tool's view is gone). The tool state is created on first use.
 */
abstract class BasePresenter(@JvmField val host: Any, @JvmField val session: Any) {
    private var state: ToolState? = null

    abstract fun attachView(callback: (Any?) -> Unit)

    abstract fun refreshView()

    open fun resetView() {
    }

    /** The tool is opened in the given mode (BloatToolSession builds its view here). */
    open fun onStart(mode: ActionType) {
    }

    /** A new preview bitmap of the photo being edited; tools that redraw from it override this. */
    open fun onBitmapReady(bitmap: Bitmap) {
    }

    // Hooks of the older tool base, with HandlerBase's defaults (getActiveState, isEnabled, isLocked).
    open fun applyEdit(action: EditAction) {}

    open fun commitMask(apply: Boolean): ActivationState = ActivationState.ACTIVE

    open fun consumeMaskChange(): Boolean = true

    open fun handleBack(): Boolean = true

    open fun hasActiveMode(): Boolean = false

    open fun isLocked(): Boolean = false

    /** The editor's retry (ElreLioFragmentHandler 0, after a failed load); HandlerBase's default does nothing. */
    open fun onRetry() {}

    abstract suspend fun createRenderState(): Any?

    abstract fun onDismissRequested(callback: () -> Unit)

    abstract fun createState(): ToolState

    fun currentState(): ToolState = state ?: createState().also { state = it }

    /** The tool state made or given so far, null before: what the editor reads on apply (it makes none). */
    fun heldState(): ToolState? = state

    /** Drops the tool state; currentState() creates it again on first use. */
    fun clearState() {
        state = null
    }

    /** Replaces the tool state (BaseEffectPresenter after a filter or level change). */
    fun setState(newState: ToolState) {
        state = newState
    }

    /** Hold-to-compare (ViewTouchListener's before/after buttons): the photo before the tool is shown. */
    var isOriginalShown = false
        private set

    /** Hold-to-compare: true shows the photo as the tool got it, false the tool's result again. */
    fun setShowOriginal(show: Boolean) {
        isOriginalShown = show
        if (show) showOriginalBitmap() else showEditedBitmap()
    }

    /** Shows the photo as the tool got it on the host view; each tool with a before/after button shows its own. */
    open fun showOriginalBitmap() {
    }

    /** Shows the tool's result again: the host draws the tool's pass anew (as PositionToolPresenter.onCompareTouch). */
    open fun showEditedBitmap() {
        (host as ToolHost).requestRender()
    }

    /** Replaces the tool state from a render; IxdaZaEltaNixTool overrides it. */
    open fun setRenderState(data: ToolState) {
        setState(data)
    }
}
