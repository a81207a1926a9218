/*
 * Interface with two callbacks: one gets a change on a tree-node group, the other a value for a
 * module holder.
 */
package unnamed;

import java.util.ArrayList;

public interface NodeVisitor {
    void handleChange(TreeNode group, int i, ArrayList arrayList, TreeNode node);
    void applyValue(ModuleHolder moduleHolder, Object obj);
}
