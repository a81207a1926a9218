package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * The steps LamaEraserTool's listener kinds run, written from the tool's calls and from the
 * first-commit kinds that stand for them elsewhere (DrawingListenerD's stroke end and zoom scale,
 * ModeClickListener's brush/eraser taps). Every mode has the same views (FullEditorBinding), so
 * each step acts on the binding of the tool's mode.
 */
internal object EraserToolSteps {
    private fun views(tool: LamaEraserTool) = tool.binding as FullEditorBinding

    private fun color(tool: LamaEraserTool, attr: Int) =
        ThemeColors.resolveColor(attr, -1, tool.parentView.context)

    /** The binding the tool's attach assigned. */
    fun binding(tool: LamaEraserTool): Any? = tool.currentBinding

    /** Strokes are sized by the zoom scale. */
    fun scaleChanged(tool: LamaEraserTool, scale: Float) {
        views(tool).drawingView.setScale(scale)
    }

    /** A stroke is finished: after a brush stroke the eraser is enabled and takes its editor colours. */
    fun strokeDone(tool: LamaEraserTool) {
        val v = views(tool)
        if (v.drawingView.currentMode == ToolType3.BRUSH) {
            v.eraserButton.rootView.isEnabled = true
            v.eraserButton.iconView.drawable.setTint(color(tool, AttrResourceIds.colorEditorIcon))
            v.eraserButton.textView.setTextColor(color(tool, AttrResourceIds.colorEditorText))
        }
    }

    /** Brush: the brush is tinted as chosen, the eraser as enabled or inactive; the drawing draws. */
    fun selectBrush(tool: LamaEraserTool) {
        val v = views(tool)
        v.brushButton.iconView.drawable.setTint(color(tool, AttrResourceIds.colorAppAccent))
        v.brushButton.textView.setTextColor(color(tool, AttrResourceIds.colorAppAccent))
        val eraserColor = if (v.eraserButton.rootView.isEnabled) AttrResourceIds.colorEditorIcon else AttrResourceIds.colorEditorIconInactive
        v.eraserButton.iconView.drawable.setTint(color(tool, eraserColor))
        v.eraserButton.textView.setTextColor(color(tool, if (v.eraserButton.rootView.isEnabled) AttrResourceIds.colorEditorText else eraserColor))
        v.drawingView.setCurrentMode(ToolType3.BRUSH)
    }

    /** Eraser: the eraser is tinted as chosen, the brush as plain; the drawing erases. */
    fun selectEraser(tool: LamaEraserTool) {
        val v = views(tool)
        v.eraserButton.iconView.drawable.setTint(color(tool, AttrResourceIds.colorAppAccent))
        v.eraserButton.textView.setTextColor(color(tool, AttrResourceIds.colorAppAccent))
        v.brushButton.iconView.drawable.setTint(color(tool, AttrResourceIds.colorEditorIcon))
        v.brushButton.textView.setTextColor(color(tool, AttrResourceIds.colorEditorText))
        v.drawingView.setCurrentMode(ToolType3.ERASER)
    }

    fun undo(tool: LamaEraserTool) = views(tool).drawingView.undo()

    fun redo(tool: LamaEraserTool) = views(tool).drawingView.redo()

    /** Before/after: pressing hides the drawn mask, release shows it again. */
    fun touch(tool: LamaEraserTool, event: MotionEvent): Boolean {
        val drawing: View = views(tool).drawingView
        when (event.action) {
            MotionEvent.ACTION_DOWN -> drawing.visibility = View.INVISIBLE
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> drawing.visibility = View.VISIBLE
        }
        return true
    }

    /** After the control view's layout pass the slider fades in, as animateInControls does at once. */
    fun fadeInSlider(tool: LamaEraserTool) {
        ViewAnimations.fadeIn(views(tool).sliderContainer, 0.0f, 0L, null, null, 31)
    }
}
