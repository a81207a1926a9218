package unnamed.unbuiltkinds

import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.*

/**
 * Moved verbatim from unnamed.EditorLaunchCoroutine (see README: unbuilt kinds): kind 2,
 * the video face scan (its constructor, its branch of run() and runVideoFaceScan). No file builds
 * it: the only constructions are SwitchingLambda's (kind 0) and FeedbackBottomSheet's (kind 1).
 * Its body needs classes that stand nowhere: FaceScanCache, ScopeActiveCheck, FaceScanResultTask,
 * FaceScanErrorTask. Left out of the build.
 */
class EditorLaunchCoroutineUnbuiltKinds {
    private val kind: Int
    private val input: Any
    private val extra: Any
    private val value: Any?
    private val flag: Boolean

    constructor(ref: FaceScanCache, presenter: VideoEditorPresenter, uri: Uri, aiEnabled: Boolean) {
        kind = 2
        value = ref
        input = presenter
        extra = uri
        flag = aiEnabled
    }


    // Branch of run():
    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            2 -> runVideoFaceScan(scope, value as FaceScanCache, input as VideoEditorPresenter, extra as Uri, flag)
        }
    }

    /** Scans the video for faces, reusing and optionally storing cached results. */
    private suspend fun runVideoFaceScan(
        scope: CoroutineScope,
        ref: FaceScanCache,
        presenter: VideoEditorPresenter,
        uri: Uri,
        aiEnabled: Boolean,
    ) {
        val dispatchers = presenter.dispatchers
        try {
            val cached = ref.cachedFaces()
            var result = cached
            // A cached result skips the scan entirely.
            if (result == null) {
                result = FaceScanner(presenter.context, 3).scan(
                    uri,
                    ScopeActiveCheck(scope, 1),
                    VideoEditorAction(23, presenter),
                )
            }
            // Only a fresh scan is stored, and only when aiEnabled is set; a result taken from the
            // cache is never written back.
            if (cached == null && aiEnabled) {
                ref.cacheFaces(result)
            }
            CoroutineLauncher2.withContext(dispatchers.main, FaceScanResultTask(presenter, result, null, 12))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLog.ensureInitialized()
            AppLog.instance.log("VideoEditorPresenter: face scan failed", 4, e)
            FirebaseCrashlytics.getInstance().recordException(e)
            CoroutineLauncher2.withContext(dispatchers.main, FaceScanErrorTask(presenter, null, 8))
        }
    }
}
