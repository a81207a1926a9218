package unnamed;

import com.norrebex.gradient.photo.elrelio.model.RemoteTool;

/**
 * One entry of the photo editor's tool menus (ToolCatalog builds them): its label and icon, the
 * preset group it opens or belongs to, the feature it edits, the "new" and locked marks, how it is
 * drawn, the remote tool it stands for (if any), the gender its icons follow, its mask key and the
 * menu level it shows on.
 */
public final class EditSession {
    public final String title;
    public final int iconRes;
    public final PresetType preset;
    public final boolean divider;
    public final FeatureType feature;
    public final boolean isNew;
    public final boolean locked;
    public final ToolViewType viewType;
    public final RemoteTool remoteTool;
    public final Gender gender;
    public final String key;
    public final FeatureId menu;
    /** The row marker the tool lists show (none, indicator, menu), as VideoToolItem.state; no caller passes one. */
    public final ToolMarker state = ToolMarker.NONE;
    /** The tool's features (whether it works on a face); nothing in the tree sets it; read by PhotoPreviewUpdater. */
    public SessionFeatures features;

    /**
     * The last argument is the callers' defaults mask of the original constructor; every value is
     * passed explicitly, so only a missing view type takes its default.
     */
    public EditSession(String title, int iconRes, PresetType preset, boolean divider, FeatureType feature, boolean isNew, boolean locked, ToolViewType viewType, RemoteTool remoteTool, Gender gender, String key, FeatureId menu, int defaults) {
        this.title = title;
        this.iconRes = iconRes;
        this.preset = preset;
        this.divider = divider;
        this.feature = feature;
        this.isNew = isNew;
        this.locked = locked;
        this.viewType = viewType != null ? viewType : ToolViewType.DEFAULT;
        this.remoteTool = remoteTool;
        this.gender = gender;
        this.key = key;
        this.menu = menu;
    }
}
