package unnamed;

/**
 * One body region option of the body shape tool: a row of its option list (MultiTypeAdapter2 kind 4
 * shows title, icon and selection); picking it makes its region (position) the edited one.
 */
public final class ToolOption {
    public final String title;
    public final int iconRes;
    public final boolean selected;
    public final AnchorPosition position;

    public ToolOption(String title, int iconRes, boolean selected, AnchorPosition position) {
        this.title = title;
        this.iconRes = iconRes;
        this.selected = selected;
        this.position = position;
    }
}
