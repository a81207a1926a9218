package unnamed;

/**
 * The nose tools. The order is the one NoseCommand keeps its fields in and PresenterAction and
 * NoseActionMap switch on; the names are the keys of the nose tool items in JawToolView.
 */
public enum NoseAction {
    SIZE,
    WIDTH,
    NARROWLY,
    RAISE,
    TIP,
    NOSTRILS,
    ROOT,
    TIP_LIFT,
    POSITION,
    NOSTRIL_WIDTH
}
