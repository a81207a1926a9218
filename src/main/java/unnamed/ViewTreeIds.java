/*
 * Holds one resource id in a static field that is not final.
 */
package unnamed;

public abstract class ViewTreeIds {
    public static int view_tree_navigation_event_dispatcher_owner = 0x7F0A07A2;
}
