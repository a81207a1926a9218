package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * The steps LamaToolPanel's listener kinds run, written from the panel's calls and from the
 * kinds that stand for its other tools (ToolModeClickListener3, PanelAction, MultiTouchListener,
 * ServiceBinder): every brush tool has the same views (BrushToolBinding), so each step acts on
 * the binding of the panel's mode.
 */
internal object BrushToolSteps {
    private fun views(panel: LamaToolPanel) = panel.binding as BrushToolBinding

    private fun color(panel: LamaToolPanel, attr: Int) =
        ThemeColors.resolveColor(attr, -1, panel.parentView.context)

    /** The preview image is set: the zoom view is bound to the panel. */
    fun imageSet(panel: LamaToolPanel, set: Any?) {
        if (set as Boolean) panel.bindZoomView(views(panel).zoomView)
    }

    fun undo(panel: LamaToolPanel) {
        val drawing = views(panel).drawingView
        drawing.undo()
        panel.updateUndoRedo(drawing.undoCount, drawing.redoCount)
    }

    fun redo(panel: LamaToolPanel) {
        val drawing = views(panel).drawingView
        drawing.redo()
        panel.updateUndoRedo(drawing.undoCount, drawing.redoCount)
    }

    /** End of the mask's fade-in: it fades out over 400 ms, then clear runs. */
    fun maskShown(panel: LamaToolPanel, clear: (Any?) -> Unit) {
        ViewAnimations.fadeOut(views(panel).mask, 0.0f, 400L, null, clear, 8)
    }

    fun clearMask(panel: LamaToolPanel) {
        views(panel).mask.alpha = 0.0f
        views(panel).mask.setImageBitmap(null)
    }

    /** Brush (0) or eraser: tints the chosen button, sets the drawing mode and refreshes the mask. */
    fun selectMode(panel: LamaToolPanel, kind: Int) {
        val v = views(panel)
        if (kind == 0) {
            v.brushButton.iconView.drawable.setTint(color(panel, R.attr.colorAppAccent))
            val eraserColor = if (v.eraserButton.root.isEnabled) R.attr.colorEditorIcon else R.attr.colorEditorIconInactive
            v.eraserButton.iconView.drawable.setTint(color(panel, eraserColor))
            v.eraserButton.textView.setTextColor(color(panel, if (v.eraserButton.root.isEnabled) R.attr.colorEditorText else eraserColor))
            v.drawingView.setCurrentMode(ToolType3.BRUSH)
        } else {
            v.eraserButton.iconView.drawable.setTint(color(panel, R.attr.colorAppAccent))
            v.brushButton.iconView.drawable.setTint(color(panel, R.attr.colorEditorIcon))
            v.drawingView.setCurrentMode(ToolType3.ERASER)
        }
        when (panel.mode) {
            0 -> panel.refreshBwMask()
            1 -> panel.refreshCoolDownMask()
            2 -> panel.refreshFaceTextureMask()
            3 -> panel.refreshFixShadowMask()
            4 -> panel.refreshMatteMask()
            5 -> panel.refreshSharpnMask()
            6 -> panel.refreshSmoothnessMask()
            else -> panel.refreshStructureMask()
        }
    }

    /** The zoom view's message goes to the editor screen. */
    fun zoomChanged(panel: LamaToolPanel, message: TimestampedValue?) {
        if (message != null) (panel as BaseViewController).presenter.showStatus(message)
    }

    /** Strokes are sized by the zoom scale. */
    fun scaleChanged(panel: LamaToolPanel, scale: Float) {
        views(panel).drawingView.scale = scale
    }

    /** The label shows progress; the drawn effect's alpha follows value (40 gives 0.4). */
    fun sliderChanged(panel: LamaToolPanel, slider: SimpleSliderView, value: Int, progress: Int) {
        slider.javaClass
        (views(panel).slider.valueText as TextView).text =
            if (progress > 0) ViewAndTextUtils.concatIntAndString(progress, "+") else progress.toString()
        views(panel).drawingView.alpha = value / 100.0f
        (panel.presenter as? SmoothnessToolPresenter)?.opacity = value / 100.0f
    }

    /** Before/after: pressing hides the drawn effect, release brings back its alpha. */
    fun touch(panel: LamaToolPanel, event: MotionEvent): Boolean {
        val drawing: View = views(panel).drawingView
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN) {
            panel.intensity = drawing.alpha
            ViewAnimations.fadeOut(drawing, 0.0f, 0L, null, null, 31)
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ViewAnimations.fadeIn(drawing, panel.intensity, 0L, null, null, 30)
        }
        return true
    }

    /** A stroke is finished: after a brush stroke the eraser is enabled; the counts are refreshed. */
    fun strokeDone(panel: LamaToolPanel) {
        val v = views(panel)
        if (v.drawingView.currentMode == ToolType3.BRUSH) {
            v.eraserButton.root.isEnabled = true
            v.eraserButton.iconView.drawable.setTint(color(panel, R.attr.colorEditorIcon))
            v.eraserButton.textView.setTextColor(color(panel, R.attr.colorEditorText))
        }
        panel.updateUndoRedo(v.drawingView.undoCount, v.drawingView.redoCount)
    }
}
