package unnamed

/**
 * Runs one pipeline step outside a pipeline (SyvaVexTool.createRenderState): the step gets the
 * input, runs, and what it left in result is handed back (null when it had nothing to work on).
 */
object ProcessorRunner {
    fun process(operation: BaseOperation, input: Any?): Any? {
        operation.input = input
        operation.run()
        return operation.result
    }
}
