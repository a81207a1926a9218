/*
 * Runs one of three coroutine bodies, picked by which constructor built the object. The first
 * opens a mask session on a presenter and starts collecting it. The second renders a beautified
 * bitmap for an editor, caches the original and the result, and applies the result. The third
 * drives a transition from the current state to a target at a given strength and suspends until it
 * ends. Each body reads only the fields its constructor filled, so the `!!` unwraps in `invoke`
 * depend on that pairing.
 */
package unnamed

import android.graphics.Bitmap
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/** Coroutine bodies run in a [CoroutineScope], selected by [kind]. */
class BeautifySuspendLambda : suspend (CoroutineScope) -> Unit {
    /**
     * Set only by the constructors, to 0, 1 or 2, and never changed afterwards; `invoke` sends 0
     * and 1 to their own branches and every other value to the transition branch.
     */
    val kind: Int
    var presenter: BeautificationPresenter? = null
    var maskRequest: MaskRequest? = null
    var editor: BeautyEditorPresenter? = null
    var bitmap: Bitmap? = null
    var target: Any? = null
    var current: Any? = null
    var params: BeautifyParams? = null
    var settings: BeautifySettings? = null
    var strength: Float = 0f

    constructor(maskRequest: MaskRequest, presenter: BeautificationPresenter) {
        kind = 0; this.presenter = presenter; this.maskRequest = maskRequest
    }

    constructor(editor: BeautyEditorPresenter, bitmap: Bitmap?) {
        kind = 1; this.editor = editor; this.bitmap = bitmap
    }

    constructor(
        target: Any?, current: Any?, params: BeautifyParams, settings: BeautifySettings, strength: Float
    ) {
        kind = 2; this.target = target; this.current = current; this.params = params; this.settings = settings; this.strength = strength
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val presenter = presenter!!
                val maskRequest = maskRequest!!
                // Holding `applyMutex` keeps two invocations from interleaving the start of a
                // session with its assignment to `presenter.session`.
                presenter.applyMutex.withLock {
                    val session = presenter.startSession(maskRequest.key, presenter.sessionConfig)
                    presenter.session = session
                    val callback = SessionCallback(presenter, 1.0f, maskRequest)
                    // The collection is launched in the new session's own scope, so it runs as a
                    // child of that session and not of the calling scope.
                    session.launch(block = SessionCollectLambda(session, callback, null, 26))
                }
            }
            1 -> {
                val editor = editor!!
                val bitmap = bitmap
                val source = editor.sourceBitmap
                val key = editor.maskRequest?.key ?: ""
                // The original is cached before the null check below, so a null bitmap is still
                // put under the key.
                editor.originalCache.put(bitmap, key)
                // Falls back from per-key scales to defaults, then to 1.0; for example, a key
                // missing from `scales` but mapped to 0.6 in `defaultScales` gives 0.6.
                val strength = editor.scales[key] ?: editor.defaultScales[key] ?: 1.0f
                if (bitmap == null) return
                val renderer = BeautyRenderer(
                    editor.context, source, BitmapScaler.scale(bitmap, source.width, source.height), true, 8
                )
                renderer.intensity = 1.0f
                renderer.filter = FilterFactory.create(editor.effectConfig, editor.filterFor(editor.maskRequest))
                renderer.render()
                // Only a non-null output is cached and applied; a null output ends this branch
                // with nothing launched.
                val result = renderer.output as Bitmap?
                if (result != null) {
                    editor.resultCache.put(result, key)
                    scope.launch(editor.dispatchers.primaryDispatcher, block = ResultApplyLambda(editor, strength, result, null))
                }
            }
            else -> {
                val params = params!!
                val settings = settings!!
                // Compared with `equals`. A new target resets the params to their initial state,
                // while an unchanged one only clears the running animation.
                if (target != current) {
                    params.moveToInitial()
                } else {
                    params.currentAnimation = null
                    // Returns before `awaitAnimation` and `finish` when the state already matches
                    // the target.
                    if (params.currentState.value == target) return
                }
                if (target != current) {
                    settings.updateTarget(target)
                    settings.setPlayTime(0L)
                    params.targetState.value = target
                    settings.setInitialAnimations(strength)
                }
                params.setFraction(strength)
                // A frame loop is launched only while the clock runs; otherwise `lastFrameTime` is
                // set to `Long.MIN_VALUE`.
                if (params.animationClock.isRunning()) {
                    scope.launch(block = FrameLoopLambda(params, null, 11))
                } else {
                    params.lastFrameTime = Long.MIN_VALUE
                }
                // Suspends until the animation completes, so `finish` runs only after that.
                params.awaitAnimation()
                params.finish()
            }
        }
    }
}
