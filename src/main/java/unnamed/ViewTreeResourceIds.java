/*
 * Holds one static, non-final int resource id for a view tree field.
 */
package unnamed;

public abstract class ViewTreeResourceIds {
   public static int view_tree_saved_state_registry_owner = 2131363748;
}
