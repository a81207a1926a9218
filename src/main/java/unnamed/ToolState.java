package unnamed;

/**
 * Base of the tool models an effect tool works on (a single labelled feature, or a group of
 * filters). Each model names its feature; title and description are given only by the models
 * that show them.
 */
public abstract class ToolState {

    // Cleared by StateHandler (kind 2) when MakeupToolPresenter.needsUpdate is set; nothing in the
    // tree sets them.
    public java.util.Collection toolEntries;
    public java.util.Collection maskEntries;
    public java.util.Collection alphaEntries;
    public java.util.Collection colorEntries;
    // Reset by StateHandler (kind 2) with the entries above; nothing in the tree sets them.
    public History undoHistory;
    public History redoHistory;

    public abstract String getName();

    public abstract FeatureType getType();

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }
}
