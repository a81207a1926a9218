package unnamed

/**
 * One entry of the video editor's tool menus: its label and icon, the group it opens or belongs to,
 * the tool it starts, whether it shows the "new" marker (enable), whether it is switched on
 * (selected), and the menu row it shows on.
 */
data class VideoToolItem(
    @JvmField val title: String,
    @JvmField val iconRes: Int,
    @JvmField val group: EditorFeature,
    @JvmField val divider: Boolean = false,
    @JvmField val type: ToolType? = null,
    @JvmField val enable: Boolean = false,
    @JvmField val selected: Boolean = false,
    @JvmField val badge: ToolBadge? = null,
    @JvmField val menuType: MenuType = MenuType.MENU_1,
    @JvmField val state: ToolMarker = ToolMarker.NONE
)
