package unnamed

/**
 * One entry of the video editor's tool menus: its label and icon, the group it opens or belongs to,
 * the tool it starts, whether it shows the "new" marker (enable), whether it is switched on
 * (selected), the menu row it shows on, and whether it is locked.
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
    @JvmField val state: ToolMarker = ToolMarker.NONE,
    /** Set on the copies FaceBeautyPresenter lists: a paid tool without full access. */
    @JvmField val locked: Boolean = false
) {
    /**
     * The key the tool is looked up by (FaceBeautyPresenter's initial tool, which must also name a
     * BeautyTab): its group's name, as in the provider's "tool_" lock keys.
     */
    @JvmField val key: String = group.name

    companion object {
        /** A copy of the item with its locked flag set as given. */
        @JvmStatic
        fun copy(item: VideoToolItem, locked: Boolean): VideoToolItem = item.copy(locked = locked)
    }
}
