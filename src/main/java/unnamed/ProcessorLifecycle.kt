package unnamed

/**
 * Ends a step that ProcessorRunner ran: the step lets go of its input, so the source bitmap is not
 * kept alive through the step (SyvaVexTool keeps the step in its PreviewShownResult).
 */
object ProcessorLifecycle {
    fun finish(operation: BaseOperation) {
        operation.input = null
    }
}
