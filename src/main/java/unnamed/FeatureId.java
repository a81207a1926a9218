package unnamed;

/** The menu level of a photo editor tool entry: category row, first to third menu, feature rows. */
public enum FeatureId {
    CATEGORY,
    MENU_1,
    MENU_2,
    MENU_3,
    FEATURE_1,
    FEATURE_2;
}
