package unnamed

/** The part of a tool's controller that is reset when no face is found. */
interface ToolController {
    fun reset()
}
