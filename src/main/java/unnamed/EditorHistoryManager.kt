/*
 * Keeps a video editor's step history in memory and mirrors it to project.json in a project
 * directory. The state constructor fills the four slots, creates the directory if needed and loads
 * any saved project. addStep pushes a step, rebuilds the state from the history and saves it.
 * loadProject rebuilds the history through applyState. The slots are cast on every use, so what is
 * stored must match those casts.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.video.model.state.VideoEditorState
import com.norrebex.gradient.photo.video.model.state.VideoEditorStep
import java.io.File

class EditorHistoryManager : ViewBinding {

    // Four general-purpose slots; what each one holds depends on the constructor that was used.
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The slots hold directory, serializer, history and state. loadProject runs last so that a
     * saved project can replace the state and the history.
     */
    constructor(state: VideoEditorState, serializer: JsonParser3, projectDir: String) {
        this.second = serializer
        this.first = projectDir
        this.third = StepHistory<VideoEditorStep>()
        this.fourth = state
        val file = File(projectDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        loadProject()
    }

    constructor()

    companion object {
        @JvmStatic
        fun addStep(
            manager: EditorHistoryManager,
            id: String,
            filterId: String,
            filterName: String?,
            action: String,
            filterParams: Map<String, Any>,
            isPreview: Boolean,
            mask: Int
        ): VideoEditorState {
            // Each mask bit swaps an argument for a default: 1 gives a new UUID, 8 gives "init" as
            // the action, 0x10 gives empty params, 0x20 turns preview off, and 0x40 clears the
            // record flag passed to push. For example, mask 9 gives a fresh id and the action
            // "init".
            val stepId = if ((mask and 1) != 0) StringUtils.generateUuid() else id
            val stepAction = if ((mask and 8) != 0) "init" else action
            val params = if ((mask and 0x10) != 0) emptyMap() else filterParams
            val preview = if ((mask and 0x20) != 0) false else isPreview
            val record = (mask and 0x40) == 0
            val state = manager.fourth as VideoEditorState
            (manager.third as StepHistory<VideoEditorStep>).push(
                VideoEditorStep(stepId, filterId, filterName, stepAction, params, preview),
                record
            )
            val steps = (manager.third as StepHistory<VideoEditorStep>).toList()
            // currentStep becomes the last index of the history list, for example 2 for three
            // steps, and the new state is saved before it is returned.
            manager.fourth = state.copy(steps = steps, currentStep = steps.size - 1)
            manager.saveCurrentState()
            return manager.fourth as VideoEditorState
        }

        // Whole-number doubles that fit into an Int are turned back into Ints.
        @JvmStatic
        fun normalizeStep(step: VideoEditorStep): VideoEditorStep {
            val params = step.filterParams
                .mapValues { (_, value) ->
                    if (value is Double && value % 1.0 == 0.0 && value >= Int.MIN_VALUE && value <= Int.MAX_VALUE) {
                        value.toInt()
                    } else {
                        value
                    }
                }

            return step.copy(filterParams = params)
        }
    }

    fun loadProject() {
        val file = File(first as String, "project.json")

        // With no saved file, the constructor's state and empty history stay as they are. A read
        // or parse error is logged and reported before applyState runs, so it leaves them
        // unchanged too.
        if (file.exists()) {
            try {
                val json = file.readText()
                val video = (second as JsonParser3).fromJson(VideoEditorState::class.java, json) as VideoEditorState
                val normalizedStep = video.steps.map { normalizeStep(it) }
                val updatedVideo = video.copy(steps = normalizedStep)
                applyState(updatedVideo)
            } catch (e: Throwable) {
                AppLogger.forTag("EditorHistoryManager").logger().error("[loadProject] failed", e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun applyState(d: VideoEditorState) {
        this.fourth = d
        val list = StepHistory<VideoEditorStep>()

        var isPosition = false

        // Steps before currentStep go to undo and later ones to redo. For example, 4 steps with
        // currentStep = 1 give undo [0], current 1 and redo [2, 3]. An index out of range puts
        // every step in undo.
        d.steps.forEachIndexed { index, item ->
            when {
                // Indices are unique, so at most one index matches currentStep. isPosition then
                // sends every later step to redo.
                index == d.currentStep && !isPosition -> {
                    isPosition = true
                    list.current = item
                }
                index != d.currentStep && !isPosition -> list.undoSteps.add(item)
                index != d.currentStep && isPosition -> list.redoSteps.add(item)
            }
        }

        this.third = list
    }

    fun saveCurrentState() {
        val projectDir = first as String
        try {
            val json = (second as JsonParser3).toJson(VideoEditorState::class.java, fourth as VideoEditorState)
            val file = File(projectDir, "project.json")
            val tmp = File(projectDir, "project.json.tmp")

            // The JSON goes to a temporary file first, which is then renamed over project.json. If
            // the rename fails, project.json is written directly and the temporary file is
            // deleted. Errors are logged and reported, not thrown.
            tmp.writeText(json)

            if (!tmp.renameTo(file)) {
                file.writeText(json)
                tmp.delete()
            }
        } catch (e: Throwable) {
            AppLogger.forTag("EditorHistoryManager").logger().error("[saveCurrentState] failed", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Casts first to ConstraintLayout, so first must hold a layout, as it can when the four-slot
     * constructor is used.
     */
    override fun getRoot(): View {
        return first as ConstraintLayout
    }

}
