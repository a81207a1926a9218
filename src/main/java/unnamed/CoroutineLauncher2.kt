/*
 * Lets callers that hold an untyped Function2 start coroutines through kotlinx.coroutines.
 * launchTask and launchWith both end in launch, which picks the context and start mode and
 * launches block in scope. withContext, runWithContext and start suspend the caller until block is
 * done. Each cast of block is unchecked, so block must be a suspend function taking a
 * CoroutineScope.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines' launch and withContext in the compiled default-argument form: the mask tells
 * which arguments were left out (1: the context, 2: the start mode).
 */
object CoroutineLauncher2 {
    /**
     * A set mask bit or a null argument each gives the default. For example, mask 2 with a
     * non-null start still uses CoroutineStart.DEFAULT, and mask 0 with a null context uses
     * EmptyCoroutineContext.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext? = null, start: CoroutineStart? = null, block: Function2<*, *, *>, mask: Int = 0): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    fun launchTask(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /**
     * Mask 0, so only null arguments fall back to the defaults.
     */
    @JvmStatic
    fun launchWith(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>): Job =
        launch(scope, context, start, block, 0)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: Function2<*, *, *>): T =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun start(block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.coroutineScope { (block as suspend CoroutineScope.() -> Any?)(this) }

    @JvmStatic
    suspend fun <T> runWithContext(context: CoroutineContext, block: Function2<*, *, *>): T = withContext(context, block)
}
