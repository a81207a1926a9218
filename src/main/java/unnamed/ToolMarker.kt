package unnamed

/** The marker a tool menu row shows: none, the active indicator, or the open-menu indicator (MultiTypeAdapter2). */
enum class ToolMarker { NONE, ACTIVE, ACTIVE_MENU }
