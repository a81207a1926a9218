package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one pipeline step outside a pipeline (SyvaVexTool.createRenderState): the step gets the
 * input, runs, and what it left in result is handed back (null when it had nothing to work on).
 * The step runs off the caller's thread: createRenderState is called on the main dispatcher, and a
 * step that waits for the image loader (FaceMaskBlender) must not block the thread the loader
 * delivers on.
 */
object ProcessorRunner {
    suspend fun process(operation: BaseOperation, input: Any?): Any? = withContext(Dispatchers.Default) {
        operation.input = input
        operation.run()
        operation.result
    }
}
