package unnamed.librarykinds;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Kind 1 of unnamed.SwitchedFunction, moved here verbatim (see README: library kinds): compose-ui's traverseDescendants block
 * that collects the first node of each subtree into the holder's list and answers
 * TraverseDescendantsAction.SkipSubtreeAndContinueTraversal (TraversalControl here). No project file constructs
 * SwitchedFunction with (int, ValueHolder2) (grep "SwitchedFunction(" finds only SerialFormat, a left-out
 * kotlinx.serialization copy, with another signature). Left out of the build.
 */
public final class SwitchedFunctionLibraryKinds implements Function1 {
    public final int kind;
    public final ValueHolder2 holder;

    public SwitchedFunctionLibraryKinds(int n, ValueHolder2 valueHolder) {
        this.kind = n;
        this.holder = valueHolder;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        ValueHolder2 holder = this.holder;
        switch (n) {
            case 1 : {
                TreeVisitor visitor = (TreeVisitor) object;
                TreeNode node = ((TreeNodeValue) visitor).node;
                List list = (List) holder.value;
                if (list != null) {
                    list.add(node);
                } else {
                    // The first node creates the list, and later nodes append to it. Skipping the
                    // subtree means nested nodes are not collected.
                    list = CollectionHelpers.newMutableList(new TreeNode[]{node});
                }
                holder.value = list;
                return TraversalControl.SkipSubtreeAndContinueTraversal;
            }
        }
        throw new IllegalStateException("library kind " + n);
    }
}
