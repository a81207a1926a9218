/*
 * Runs an action once the eraser tool's surfaceReady LiveData holds true: at once when it already
 * does, otherwise from a one-shot observer.
 */
package unnamed

import androidx.lifecycle.Observer

/** Written from its callers ModeClickListener and MaskToolClickListener (LamaEraserTool.callbacks). */
class SurfaceReadyCallbacks(private val tool: LamaEraserTool) {
    fun setOnSurfaceReady(action: (Any?) -> Unit) {
        val surfaceReady = tool.surfaceReady
        if (surfaceReady.value == true) {
            action(true)
            return
        }
        // observeForever ignores lifecycles, so the observer must remove itself on the first true;
        // false updates keep it waiting.
        surfaceReady.observeForever(object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    surfaceReady.removeObserver(this)
                    action(value)
                }
            }
        })
    }
}
