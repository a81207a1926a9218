package unnamed;

/**
 * The editor screens that can show tool tips; ToolTipCatalog keeps its tips by these keys.
 */
public enum ScreenId {
    FACE,
    MAIN_MENU,
    SIZES_MENU,
    SLIDER,
    BEFORE_AFTER,
    WHITENING,
    SAVE,
    SAVE_VIDEO,
    SELECT_MASK,
    GIF
}
