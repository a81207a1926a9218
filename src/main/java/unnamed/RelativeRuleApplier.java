/*
 * Applies a list of RelativeLayout rule edits, each naming a child view id, a verb and an anchor
 * id, to the children of a target layout. The first edit of a view saves a copy of its original
 * rules, so restoreRules can undo every change. After each edit on a horizontal or vertical verb,
 * the siblings' dependencies along that axis are checked for a cycle. A cycle restores all saved
 * rules, turns the applier off and posts a LayoutCycleError to the host's handler. New children
 * are searched for targets only while the applier is active.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

public final class RelativeRuleApplier extends ViewEditVisitor {
    public static final HashSet horizontalRules;
    public static final HashSet verticalRules;
    public final ArrayList ruleEntries;
    /**
     * Weak keys let entries vanish once their views are garbage-collected; each value is the rules
     * array as it was before the first edit.
     */
    public final WeakHashMap originalRules = new WeakHashMap();
    public boolean active = true;
    public final String name;
    public final EditorHost host;

    static {
        // RelativeLayout verbs LEFT_OF, RIGHT_OF, ALIGN_LEFT, ALIGN_RIGHT
        horizontalRules = new HashSet(Arrays.asList(Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(5), Integer.valueOf(7)));
        // RelativeLayout verbs ABOVE, BELOW, ALIGN_BASELINE, ALIGN_TOP, ALIGN_BOTTOM
        verticalRules = new HashSet(Arrays.asList(Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(6), Integer.valueOf(8)));
    }

    public RelativeRuleApplier(List list, ArrayList arrayList, String str, EditorHost editorHost) {
        super(list);
        this.ruleEntries = arrayList;
        this.name = str;
        this.host = editorHost;
    }

    @Override // unnamed.ViewEditVisitor
    public final void onChildAdded(View view) {
        if (this.active) {
            // Runs the inherited target search from the added view, with this applier as the
            // visitor.
            this.targetFinder.findTargets(view, this.targetPath, this);
        }
    }

    @Override // unnamed.ViewEditVisitor
    public final void restoreRules() {
        // The array index equals the verb, so writing each saved value back with addRule rebuilds
        // the old rule set; entries are kept, so restoring again writes the same values.
        for (Map.Entry entry : (Iterable<Map.Entry>) this.originalRules.entrySet()) {
            View view = (View) entry.getKey();
            int[] iArr = (int[]) entry.getValue();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            for (int i = 0; i < iArr.length; i++) {
                layoutParams.addRule(i, iArr[i]);
            }
            view.setLayoutParams(layoutParams);
        }
        this.active = false;
    }

    @Override // unnamed.ViewEditVisitor
    public final void applyRules(View view) {
        SparseArray sparseArray = new SparseArray();
        int childCount = ((ViewGroup) view).getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            int id = child.getId();
            // View.NO_ID is -1, so only children with a positive id can be edited or appear in the
            // cycle check.
            if (id > 0) {
                sparseArray.put(id, child);
            }
        }
        ArrayList arrayList = this.ruleEntries;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            LayoutRule rule = (LayoutRule) arrayList.get(i2);
            int viewId = rule.viewId;
            int anchorId = rule.anchorId;
            int verb = rule.verb;
            View view2 = (View) sparseArray.get(viewId);
            if (view2 != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                int[] rules = layoutParams.getRules();
                // getRules returns the live rules array, so a clone is needed to keep the pre-edit
                // values.
                int[] iArr = (int[]) rules.clone();
                if (iArr[verb] != anchorId) {
                    // Only the first snapshot is kept, so restoring goes back to the state before
                    // any edit rather than an intermediate one.
                    if (!this.originalRules.containsKey(view2)) {
                        this.originalRules.put(view2, iArr);
                    }
                    // The rule is written before the check so the graph below already contains the
                    // new dependency.
                    layoutParams.addRule(verb, anchorId);
                    HashSet dependencyRules;
                    if (horizontalRules.contains(Integer.valueOf(verb))) {
                        dependencyRules = horizontalRules;
                    } else if (verticalRules.contains(Integer.valueOf(verb))) {
                        dependencyRules = verticalRules;
                    } else {
                        // Verbs outside both sets, such as parent alignment, are applied without a
                        // cycle check.
                        dependencyRules = null;
                    }
                    if (dependencyRules != null) {
                        // Build the dependency graph along the changed axis and reject the edit if it has a cycle.
                        TreeMap treeMap = new TreeMap(new SortComparator(23));
                        int size2 = sparseArray.size();
                        for (int i3 = 0; i3 < size2; i3++) {
                            View sibling = (View) sparseArray.valueAt(i3);
                            int[] rules2 = ((RelativeLayout.LayoutParams) sibling.getLayoutParams()).getRules();
                            ArrayList arrayList2 = new ArrayList();
                            Iterator it2 = dependencyRules.iterator();
                            while (it2.hasNext()) {
                                int i8 = rules2[((Integer) it2.next()).intValue()];
                                // Zero means the verb is unset, and a rule pointing at the
                                // sibling's own id is ignored.
                                if (i8 > 0 && i8 != sibling.getId()) {
                                    arrayList2.add(sparseArray.get(i8));
                                }
                            }
                            treeMap.put(sibling, arrayList2);
                        }
                        ArrayList visited = new ArrayList();
                        // Nothing here removes entries from treeMap, so the loop depends on
                        // hasNoCycle draining it.
                        while (!treeMap.isEmpty()) {
                            if (!DependencyGraph.hasNoCycle(treeMap, (View) treeMap.firstKey(), visited)) {
                                // Undoes every saved edit, including earlier ones in this pass,
                                // and turns the applier off before reporting; message what 12
                                // carries the error to the host handler's thread.
                                restoreRules();
                                LayoutCycleError layoutCycleError = new LayoutCycleError(this.name);
                                Handler handler = this.host.handler;
                                Message obtainMessage = handler.obtainMessage();
                                obtainMessage.what = 12;
                                obtainMessage.obj = layoutCycleError;
                                handler.sendMessage(obtainMessage);
                                return;
                            }
                        }
                    }
                    // Reassigning the params makes the view lay out again with the new rule.
                    view2.setLayoutParams(layoutParams);
                }
            }
        }
    }
}
