package unnamed

/**
 * An edit a tool's panel hands its presenter (applyEdit, applyAction, onAction...): a step run on
 * its target (the presenter, the tool's view) or with the result it waits for (a bitmap, or null
 * when there is none). The editors keep applied actions on their undo stacks.
 */
open class EditAction(private val block: Function1<*, *>? = null, completion: Any? = null) {

    /** The strokes a brush edit carries; empty for the other edits. */
    val shapes: ArrayList<BoundedShape> = ArrayList()

    @Suppress("UNCHECKED_CAST")
    open operator fun invoke(target: Any?): Any? = (block as Function1<Any?, Any?>?)?.invoke(target)

    fun applyTo(target: Any?): Any? = invoke(target)

    fun onResult(result: Any?): Any? = invoke(result)

    companion object {
        /** The undo entry of an opacity change. */
        @JvmField
        val ALPHA = EditAction()
    }
}

/** A slider edit: the control's id and its value (0..100). */
class IntAction(val id: String, val value: Int) : EditAction()
