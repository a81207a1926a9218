package unnamed

/**
 * One button of a face tool's menu (brows, eyes, face, jaw, lips, nose): its id (ModuleIds.nextId
 * numbers the extra ones), icon, label, the key the tool's action is looked up by, and whether it
 * is the highlighted one.
 */
data class ToolItem(
    @JvmField val id: Int,
    @JvmField val icon: Int,
    @JvmField val label: String,
    @JvmField val key: String,
    @JvmField val isSelected: Boolean
)
