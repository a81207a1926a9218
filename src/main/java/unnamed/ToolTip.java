package unnamed;

/**
 * One tool tip: its preference key (id), the text shown, the editor feature or tool it points at
 * (either may be null) and the screen it belongs to.
 */
public final class ToolTip {
    public final String id;
    public final String text;
    public final EditorFeature feature;
    public final FeatureType toolType;
    public final ScreenId menu;

    /**
     * defaultsMask carries the Kotlin default-argument bits: 4 leaves feature out and 8 leaves
     * toolType out, each then null.
     */
    public ToolTip(String id, String text, EditorFeature feature, FeatureType toolType, ScreenId menu, int defaultsMask) {
        this.id = id;
        this.text = text;
        this.feature = (defaultsMask & 4) != 0 ? null : feature;
        this.toolType = (defaultsMask & 8) != 0 ? null : toolType;
        this.menu = menu;
    }
}
