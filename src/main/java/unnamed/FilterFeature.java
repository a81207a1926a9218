package unnamed;

/**
 * The filter feature (BitmapUtils.adFactory), built on the FilterComponents that App registers
 * with ServiceLocator2.
 */
public final class FilterFeature {
    public final FilterComponents components;

    public FilterFeature(FilterComponents components) {
        this.components = components;
    }
}
