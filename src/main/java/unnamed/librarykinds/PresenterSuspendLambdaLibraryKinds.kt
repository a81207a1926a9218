package unnamed.librarykinds

import android.view.View
import unnamed.*

/**
 * Moved verbatim from unnamed.PresenterSuspendLambda (see README: library kinds): its last body (caseId 6 and up, the
 * else branch of invokeSuspend) is Compose UI's window recomposer code (androidx.compose.ui.platform): it waits in
 * the recomposer's effect context and then, if the view's composition context (the
 * R.id.androidx_compose_ui_view_composition_context tag) still points at that recomposer, clears the tag, also on
 * failure. compose-ui is served. No project file builds PresenterSuspendLambda with that kind: its callers
 * (GalleryLoadCallback, MultiTaskFunction0 17) build kind 1 and ViewLifecycleAction the presenter-only kind 2;
 * only create() itself builds kind 6. Left out of the build.
 */
class PresenterSuspendLambdaLibraryKinds(
    val receiver: Any?,
    val argument: Any?,
    var label: Int
) {
    fun invokeSuspend(result: Any?): Any? {
        var resultLocal = result
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (6) {
        else -> {
            // Runs SuspendBlock in the composition's effect context. On success or failure, the
            // view's composition-context tag is cleared, and a failure is rethrown after that.
            val composition = receiver as CompositionHost
            val view = argument as View
            run body@{
                val failure: Throwable
                if (label != 0) {
                    if (label != 1) {
                        Logger2.reportError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(resultLocal)
                        return@body
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(resultLocal)
                    try {
                        label = 1
                        val outcome = CoroutineScopes.runWithContext(composition.effectContext, SuspendBlock(2, null, 4), this)
                        if ((if (outcome !== suspended) Unit else outcome) === suspended) return suspended
                        return@body
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Drop the view's composition context only if it still points to this composition
                if (ViewCompositionTags.getCompositionContext(view) === composition) {
                    view.setTag(ComposeUiIds.androidx_compose_ui_view_composition_context, null)
                }
                throw failure
            }
            // The tag is only cleared while it still points at this composition, so a newer
            // composition attached to the view is left alone.
            if (ViewCompositionTags.getCompositionContext(view) === composition) {
                view.setTag(ComposeUiIds.androidx_compose_ui_view_composition_context, null)
            }
            return Unit
        }
        }
    }
}
