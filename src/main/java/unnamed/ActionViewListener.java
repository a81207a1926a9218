/*
 * Callback pair for an action view: one method fires when it collapses and one when it expands.
 */
package unnamed;

public interface ActionViewListener {
    void onActionViewCollapsed();

    void onActionViewExpanded();
}
