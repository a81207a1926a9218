package unnamed.librarykinds

import android.view.View
import android.view.ViewGroup
import unnamed.*

/**
 * Moved verbatim from unnamed.MainDispatchLambda: kind 1 is androidx.core's View.allViews sequence
 * body (yield the view, then yieldAll its descendants), which the pom serves; no project file builds
 * it. Left out of the build.
 */
class MainDispatchLambdaLibraryKinds {

    // create, kind 1:
    //     else -> {
    //         val lambda = MainDispatchLambda(subject as View, completion, 1)
    //         lambda.cursor = value
    //         lambda
    //     }
    // invoke, kind 1:
    //     else -> (create(value as ViewHolderDispatcher, completion) as MainDispatchLambda).invokeSuspend(Unit)
    // invokeSuspend, kind 1:
    //     else -> invokeView(result)

    private fun invokeView(result: Any?): Any? {
        val view = subject as View
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Always returns suspended after the emit, so the view's children are handled on
                // the resume at label 1.
                label = 1
                (cursor as ViewHolderDispatcher).emit(this, view)
                return suspended
            }
            1 -> {
                val dispatcher = cursor as ViewHolderDispatcher
                ResultKt.throwOnFailure(result)
                // A view that is not a ViewGroup has no children, so the sequence ends after the
                // view itself.
                if (view !is ViewGroup) return Unit
                val group = view
                // The dispatcher is already held in a local, and label 2 does not read cursor.
                cursor = null
                label = 2
                if (dispatcher.emitAll(ViewTreeIterator(ArrayIteratorHolder(9, group)), this) === suspended) return suspended
                return Unit
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> { Logger2.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
        }
    }
}
