package unnamed

/**
 * Lazy values chosen by kind. Written from LamaEraserTool's calls: its binding lazy for every
 * mode (0: 28, 1: 29, 2: 1, 3: 3, 4: 4, 5: 14) gives the binding the tool's attach assigned.
 * 22: MaskEditorView's binding lazy (the code names it ViewInitializer, same shape), the binding its attach inflated.
 */
class LazyInit(@JvmField val kind: Int, @JvmField val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        28, 29, 1, 3, 4, 14 -> EraserToolSteps.binding(target as LamaEraserTool)
        22 -> (target as MaskEditorView).binding
        else -> null
    }
}
