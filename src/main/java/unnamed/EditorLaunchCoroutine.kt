package unnamed

import android.graphics.Bitmap
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies for restarting a face editor session, uploading logs and
 * scanning faces in a video.
 */
class EditorLaunchCoroutine : Function2<Any?, Any?, Any?> {
    /**
     * kind records which constructor ran, and that decides how input, extra, value and flag are
     * read; each slot means something different for each kind.
     */
    private val kind: Int
    private val input: Any
    private val extra: Any
    private val value: Any?
    private val flag: Boolean

    constructor(presenter: ElreLioPresenter, photo: FacePhotoContainer, completion: Continuation<*>?) {
        kind = 0
        input = presenter
        extra = photo
        value = null
        flag = false
    }

    constructor(message: String, userUpload: Boolean, error: List<*>, callback: FeedbackBottomSheet, completion: Continuation<*>?) {
        kind = 1
        value = message
        flag = userUpload
        input = error
        extra = callback
    }

    /**
     * These casts hold only because each constructor fills the slots in the matching layout.
     */
    /** The Java callers launch this object as the coroutine block: it runs the kind's body in the given scope. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run(scope as CoroutineScope) } as Function1<Any?, Any?>).invoke(continuation)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> runElreLioStart(input as ElreLioPresenter, extra as FacePhotoContainer)
            1 -> runLogUpload(scope, value as String, flag, input as List<*>, extra as FeedbackBottomSheet)
            // Kind 2 (the video face scan), which no file builds, stands in
            // unbuiltkinds/EditorLaunchCoroutineUnbuiltKinds.kt.
            else -> throw IllegalStateException("unbuilt kind " + kind)
        }
    }

    /** Resets the presenter to a fresh editing session for the given photo. */
    private suspend fun runElreLioStart(presenter: ElreLioPresenter, photo: FacePhotoContainer) {
        val dispatchers = presenter.dispatchers
        // "showProgress" on the editor's view.
        presenter.getViewState().finish()
        // The previous state, storage and draft flag are read before any reset, because the draft
        // decision below must see the old session after these fields are overwritten.
        val oldState = presenter.state
        val oldStorage = presenter.imageStore
        val draftEnabled = presenter.isPremium()
        presenter.photo = photo
        presenter.pendingResult = null
        presenter.editMode = 1
        presenter.editHistory = EditHistory()
        presenter.renderer.reset()
        presenter.filtersByStep.clear()
        val sourcePath = presenter.sourcePath()
        if (sourcePath != null) {
            CoroutineLauncher2.withContext<Any?>(dispatchers.config, SourceImageTask(presenter, sourcePath, photo, null, 6))
        }
        // An old session is handled in exactly one of two ways: its storage goes to a background
        // task, or its state is saved as a draft.
        // The first session (the editor's first attach) has no old one.
        if (oldState == null || oldStorage == null) {
        } else if (!ElreLioPresenter.shouldSaveDraft(oldState, draftEnabled)) {
            CoroutineLauncher2.withContext(dispatchers.config, CoroutineCaseLambda(oldStorage, null, 26))
        } else {
            CoroutineLauncher2.launch(presenter, null, null, StageContinuation(presenter, oldState, null, 25), 3)
        }
        presenter.isRestarted = true
        val sessionId = UUID.randomUUID().toString()
        // Each restart gets a fresh random session id and an empty entry list, so the new session
        // never shares storage with the old one.
        val elreLioState = ElreLioState(sessionId, emptyList(), -1)
        presenter.state = elreLioState
        // The order matters: storage takes the new session id, the state holder reads the
        // editorState just assigned, the recorder uses that storage and the observer wraps that
        // holder.
        presenter.imageStore = EditorImageStore(presenter.context, presenter.bitmapLoader, elreLioState.sessionId, 1)
        presenter.editorHub = EditorHub(presenter.state, presenter.jsonParser, presenter.editorParams())
        presenter.hairTaskFactory = HairTaskFactory(presenter.imageStore, presenter.hairProcessor)
        presenter.stateObserver = StateObserver(presenter.editorHub)
        presenter.isSaved = false
        presenter.currentFace = null
        presenter.editId = UUID.randomUUID().toString()
        presenter.lastExport = null
        presenter.pendingJob = null
        // The picked photo is the session's first step (no undo before it), and shows; the loading ends ("hideProgress").
        val source = presenter.sourcePhoto as Bitmap?
        if (source != null) {
            val imageId = UUID.randomUUID().toString()
            val paths = kotlinx.coroutines.withContext(dispatchers.config) { presenter.imageStore.saveImageVariants(source, imageId) }
            presenter.state = presenter.editorHub.addStep(imageId, "original", "original", paths, source.width.toFloat() / source.height)
            presenter.showStep(source)
        }
        presenter.getViewState().hideToolbar()
        // isInitialized is set only after the view has been updated for the new session, just
        // before the refresh.
        presenter.isInitialized = true
        presenter.refresh(true)
    }

    /** Zips the log folder and sends it with the report, then notifies the callback. */
    private suspend fun runLogUpload(
        scope: CoroutineScope,
        message: String,
        userUpload: Boolean,
        error: List<*>,
        callback: FeedbackBottomSheet,
    ) {
        val context = BitmapUtils.appContext
        var zipFilePath: String? = null
        try {
            val srcPath = File(context.filesDir.absolutePath, "log").absolutePath
            val destFile = File(context.filesDir.absolutePath, "logs.zip")
            // Any earlier archive is deleted so the zip is written from scratch.
            destFile.delete()
            ZipUtils.zip(srcPath, destFile.absolutePath)
            // The path is set only after zipping returns. Any throwable leaves it null, and the
            // report then goes out without logs or the error list.
            zipFilePath = destFile.absolutePath
        } catch (e: Throwable) {
            // Zipping failed; the report is sent without the log archive.
        }
        if (zipFilePath != null) {
            BitmapUtils.getLayoutProvider().sendWithAttachments(message, File(zipFilePath), userUpload, error)
        } else {
            BitmapUtils.getLayoutProvider().sendText(message, userUpload)
        }
        // The callback runs on the main dispatcher after either send path returns.
        CoroutineLauncher2.launch(scope, AppGraph.dispatchers().primaryDispatcher, null, CoroutineCaseLambda(callback, null, 29), 2)
    }
}
