/*
 * Adds nothing to DimensionDependency; the constructor only passes the widget to it.
 */
package unnamed;

public final class PathAdapter extends DimensionDependency {
    public PathAdapter(ConstraintWidgetHelper widget) {
        super(widget);
    }
}
