package unnamed;

/**
 * The jaw tool's features, in the order its callers dispatch on (JawToolPresenter.featureKey,
 * SelectionAction, WeightStyleSwitchMap): ordinals 0 to 7 have their own select method, V_SHAPE
 * (8) goes through selectFeature. JawToolView matches its items' keys against these names.
 */
public enum JawAction {
    THIN,
    WIDTH,
    CHIN,
    LENGTH,
    JAWLINE,
    DEFINE,
    POINTY_CHIN,
    SIZE,
    V_SHAPE;
}
