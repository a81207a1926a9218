package unnamed.librarykinds

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.concurrent.CancellationException
import unnamed.*

/**
 * Holds several coroutine bodies in one class; [caseId] selects the body that runs.
 *
 * Moved verbatim from unnamed.ExportSuspendLambda (see README: library kinds): its last body, kind 5 with
 * the constructor it uses, is compose-foundation scroll code (over a ScrollScope, animate from 0 to the
 * offset projected on the scroll axis, the Offset packed in a Long, each frame's step scrolled by
 * AnimationStepLambda 5), which the pom serves. Kinds 0-4 are in unbuiltkinds/ExportSuspendLambdaUnbuiltKinds.
 * The only project file that names ExportSuspendLambda, MultiTaskFunction0 kind 15, builds it as
 * (Function0, null, 5), a shape this body can't take (it casts its first argument to FlingController);
 * that project lambda stands nowhere. Left out of the build.
 */
class ExportSuspendLambdaLibraryKinds private constructor(
    val caseId: Int,
    val durationSec: Long,
    var source: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    completion: kotlin.coroutines.Continuation<*>?
) : l7a(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body. Each body stores the next label before a suspending call,
     * so that on resumption it enters the matching branch. A label the body does not expect
     * returns null.
     */
    var label: Int = 0

    constructor(
        firstArg: Any?,
        durationSec: Long,
        secondArg: Any?,
        completion: kotlin.coroutines.Continuation<*>?,
        caseId: Int
    ) : this(caseId, durationSec, null, firstArg, secondArg, completion)

    /**
     * Copies the captured arguments into a new instance for the same case. Only case 5 keeps
     * value, storing it as source for its body to use.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<*> {
        return when (caseId) {
            else -> ExportSuspendLambdaLibraryKinds(firstArg as FlingController, durationSec, secondArg as zt8, completion, 5).also { it.source = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            else -> (create(p1 as rb9, p2 as kotlin.coroutines.Continuation<*>) as ExportSuspendLambdaLibraryKinds).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = g72.COROUTINE_SUSPENDED
        when (caseId) {
            else -> {
                val view = firstArg as FlingController
                when (label) {
                    0 -> {
                        p29.b(result)
                        // source holds the value that create stored for this case.
                        val scope = source as rb9
                        val target = view.projectOffset(durationSec)
                        val remaining = secondArg as zt8
                        val step = AnimationStepLambda(remaining, view, scope, 5)
                        label = 1
                        if (gmc.c(0.0f, target, null, step, this, 12) === suspended) return suspended
                    }
                    1 -> p29.b(result)
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
