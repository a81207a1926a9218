package unnamed.unbuiltkinds

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel
import java.util.LinkedHashSet
import unnamed.*

/**
 * Moved verbatim from unnamed.PresenterTaskLambda (see README: unbuilt kinds): kinds 0, 1 and 2, with the
 * two secondary constructors that build kinds 0 and 1. No file builds PresenterTaskLambda with these kinds (the
 * one caller, CallbackDispatcher kind 4, builds kind 3; no constructor call of these shapes under an older name was
 * found), and their bodies need classes that stand nowhere: CollectionOwner (1), ToolHolder (2), EventFactory2,
 * FilterLambda, LandmarkProvider (0). Left out of the build.
 */
class PresenterTaskLambdaUnbuiltKinds(
    val receiver: Any?,
    val payload: Any?,
    var resumeFlag: Boolean,
    completion: Continuation<*>?,
    val kind: Int
) {

    var label: Int = 0

    // The create() branches of kinds 0, 1 and 2, moved verbatim from PresenterTaskLambda.create.
    fun create(value: Any?, completion: Continuation<*>?): Any {
        return when (kind) {
            0 -> PresenterTaskLambda(receiver as CameraViewModel, payload as FilterItem2, completion)
            1 -> PresenterTaskLambda(receiver as CollectionOwner, completion, resumeFlag, payload as LinkedHashSet<*>)
            else -> PresenterTaskLambda(receiver as ToolHolder, payload as FilterItem3, resumeFlag, completion, 2)
        }
    }

    // The invokeSuspend() branches of kinds 0, 1 and 2.
    fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> invokeKind0(result)
            1 -> invokeKind1(result)
            else -> invokeKind2(result)
        }
    }

    constructor(
        owner: CollectionOwner,
        completion: Continuation<*>?,
        resumeFlag: Boolean,
        ids: LinkedHashSet<*>
    ) : this(owner, ids, resumeFlag, completion, 1)

    constructor(
        cameraViewModel: CameraViewModel,
        filterItem: FilterItem2,
        completion: Continuation<*>?
    ) : this(cameraViewModel, filterItem, false, completion, 0)

    private fun invokeKind0(result: Any?): Any? {
        val filterItem = payload as FilterItem2
        val cameraViewModel = receiver as CameraViewModel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // label records which await is pending. A resume re-enters here with the awaited value in
        // result. Label 3 means the download has returned, so only a failure check remains.
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val stateOwner = cameraViewModel.maskRepository()
                // Set before the call so that, if the call suspends, the resume lands at label 1
                // with the Boolean in result.
                label = 1
                val flag = stateOwner.isDownloaded(filterItem.id, this)
                if (flag === suspended) return suspended
                return continueKind0(flag as Boolean, filterItem, cameraViewModel, suspended)
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                return continueKind0(result as Boolean, filterItem, cameraViewModel, suspended)
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return continueKind0Tail(result as Boolean, filterItem, cameraViewModel, suspended)
            }
            3 -> { ResultKt.throwOnFailure(result); return Unit }
            else -> { Logger2.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
        }
    }

    private fun continueKind0(
        enabled: Boolean,
        filterItem: FilterItem2,
        cameraViewModel: CameraViewModel,
        suspended: CoroutineSingletons
    ): Any? {
        // Nothing to download: the mask is already present or the item has none.
        if (enabled || filterItem.mask == null) {
            CoroutineLauncher2.launch(EventFactory2.viewModelScope(cameraViewModel), null, null, ViewModelLambda(cameraViewModel, null, 4), 3)
            CoroutineLauncher2.launch(EventFactory2.viewModelScope(cameraViewModel), cameraViewModel.dispatchers().background, null, FilterLambda(cameraViewModel, filterItem, null, 0), 2)
            return Unit
        }
        val value = cameraViewModel.landmarkProvider.value as LandmarkProvider
        // enabled is always false here, because the branch above returns when it is true.
        resumeFlag = enabled
        label = 2
        val ready = value.isAvailable()
        if (ready === suspended) return suspended
        return continueKind0Tail(ready as Boolean, filterItem, cameraViewModel, suspended)
    }

    private fun continueKind0Tail(
        ready: Boolean,
        filterItem: FilterItem2,
        cameraViewModel: CameraViewModel,
        suspended: CoroutineSingletons
    ): Any? {
        // When the landmark provider is not available, FilterLambda kind 1 is launched instead of
        // starting the download.
        if (!ready) {
            CoroutineLauncher2.launch(EventFactory2.viewModelScope(cameraViewModel), null, null, FilterLambda(cameraViewModel, filterItem, null, 1), 3)
            return Unit
        }

        // The id is published to downloadingMask before the download starts.
        cameraViewModel.downloadingMask.update(filterItem.id)
        val stateOwner = cameraViewModel.maskRepository()
        val photoUrl = filterItem.id
        val url = filterItem.mask?.url ?: ""
        val model: DownloadableMaskModel? = filterItem.mask
        val filename = model?.filename ?: ""

        resumeFlag = resumeFlag
        label = 3
        // If the download suspends, its resume arrives at label 3, which only checks for failure.
        if (stateOwner.download(photoUrl, photoUrl, url, filename, this) === suspended) {
            return suspended
        }
        return Unit
    }

    private fun invokeKind1(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val owner = (receiver as CollectionOwner).repository()
                val flag = resumeFlag
                // The awaited value of the handle becomes this coroutine's own result, unchanged.
                val handle = owner.update(payload as LinkedHashSet<*>, flag)
                label = 1
                val awaited = (handle as ResultChannel).await(this)
                if (awaited === suspended) suspended else awaited
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                result
            }
            else -> { Logger2.illegalState("call to 'resume' before 'invoke' with coroutine"); null }
        }
    }

    private fun invokeKind2(result: Any?): Any? {
        val filter = payload as FilterItem3
        val view = receiver as ToolHolder
        val mode = view.session as EditSession
        val tracker = view.analytics
        val list2 = view.redoStack
        val list1 = view.undoStack
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        // Both the direct path and the resume at label 1 fall through to the shared tail once
        // applyFilter has completed.
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                label = 1
                if (view.applyFilter(filter, this) === suspended) return suspended
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> { Logger2.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
        }

        // With resumeFlag set, a layer with the current filter and intensity goes onto undoStack
        // and redoStack is emptied before the sizes are read below.
        if (resumeFlag) {
            list1.add(UndoAction(view.currentFilter, view.intensity, ColorChannelMode.COLOR))
            list2.clear()
        }

        val editView = view.editorView
        val bitmap = view.previewBitmap
        editView.binding().imageView.setImageBitmap(bitmap)
        val editView2 = view.editorView
        // 8 is View.GONE. The progress view is hidden only after the new bitmap is set.
        editView2.binding().progressView.visibility = 8
        val editView3 = view.editorView
        editView3.updateHistory(list1.size, list2.size)

        val index = filter.id
        val index2 = filter.id
        index.toString()
        // A removal event is tracked only when a filter was already selected, that is, when this
        // call replaces one.
        if (view.filterSelected) {
            val type = EditorType.PHOTO
            val registry = EventFactory.registry
            val info = EventFactory.infoFor(mode)
            tracker.track(CancelEvent(type, info, ActionType.SWITCH_FILTER, false, false))
        }

        index2.toString()
        view.featureUsage.markUsed(index2.toString(), FeatureFlag.FEATURE_2)
        val type2 = EditorType.PHOTO
        val registry2 = EventFactory.registry
        val info2 = EventFactory.infoFor(mode)
        val filterId = index2.toString()
        // Must be read before filterSelected is set to true below, or it would always be false.
        val firstFilter = !view.filterSelected
        tracker.track(InstrumentTriedEvent(type2, 0L, false, 0, info2, filterId, firstFilter, false))
        view.filterSelected = true
        return Unit
    }
}
