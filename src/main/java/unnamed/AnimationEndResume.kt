package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The end callback of FragmentActionCoroutine's show animation (LamaEraserPanel.animateVisibility),
 * written from that caller (it built it as ResumeCallback(0, cont), a name the
 * first-commit list-result callback of AvatarCompositeLoader holds): when the animation ends, the
 * suspended coroutine goes on with Unit.
 */
class AnimationEndResume(
    @JvmField val kind: Int,
    @JvmField val continuation: Continuation<Unit>
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        continuation.resume(Unit)
        return Unit
    }
}
