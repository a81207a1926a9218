package unnamed;

/**
 * Base of the tool models an effect tool works on (a single labelled feature, or a group of
 * filters). Each model names its feature; title and description are given only by the models
 * that show them.
 */
public abstract class ToolState {

    public abstract String getName();

    public abstract FeatureType getType();

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }
}
