package unnamed;

/**
 * The brows tool's features, in the order ResourceHolder and SelectionUpdateAction switch on:
 * ordinal 0 is thick, 1 lift, 2 shape, 3 tilt, 4 raise, 5 volume, 6 length and 7 angle. JawToolView.selectBrowsItem takes it
 * (SelectionUpdateAction hands it a BrowParams type).
 */
public enum BrowKind {
    THICK,
    LIFT,
    SHAPE,
    TILT,
    RAISE,
    VOLUME,
    LENGTH,
    ANGLE
}
