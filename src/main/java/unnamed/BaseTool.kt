package unnamed

import android.graphics.PointF

/**
 * Base of the face tools' presenters (FaceSkinToneTool, PreviewEffectProcessor, AntiGlare and the
 * others that name it): a BasePresenter whose shown view starts from an empty tool state, and
 * which FaceToolPanel2 hands the center control's moves (PanelCallback kinds 0 and 1).
 */
abstract class BaseTool(host: Any, session: Any) : BasePresenter(host, session) {

    /** Called when the view is shown, after the undo/redo counts are reset: the tool state is created afresh on first use. */
    open fun createEmptyState() {
        clearState()
    }

    /** The panel's center control moved; tools without one ignore it. */
    open fun onPositionChanged(position: PointF) {
    }

    /** The panel's center control was scaled; tools without one ignore it. */
    open fun onScaleChanged(scale: Float) {
    }
}
