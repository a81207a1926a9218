/*
 * Places constraint widgets into dependency groups by walking their anchors, and tests whether a
 * pair of dimension behaviours lets a widget join a group. findDependents stores a group id on
 * each widget per orientation and recurses through the anchors' own findDependents, sharing one
 * group list in which groups are found, merged or created. New ids come from the static
 * DependencyGroup.count.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ConstraintSolver {
    /**
     * Returns the group the widget ends up in for orientation i, where 0 reads the horizontal id
     * and any other value the vertical one.
     */
    public static DependencyGroup findDependents(ConstraintWidget constraintWidget, int i, ArrayList arrayList, DependencyGroup group) {
        int i2;
        ConstraintWidget constraintWidget2 = constraintWidget;
        int i3 = i;
        ArrayList arrayList2 = arrayList;
        DependencyGroup group2 = group;
        if (i3 == 0) {
            i2 = constraintWidget2.horizontalGroup;
        } else {
            i2 = constraintWidget2.verticalGroup;
        }
        // A widget with no group (-1) keeps the passed group; a widget already in the passed group
        // returns it at once, which ends the recursion there.
        if (i2 == -1 || (group2 != null && i2 == group2.id)) {
            if (i2 != -1) {
                return group2;
            }
        } else {
            // The widget belongs to another group: when that group is listed, a passed group is
            // moved into it and dropped from the list, so two groups meeting at one widget become
            // one. If none is listed, the passed group is kept.
            for (int i4 = 0; i4 < arrayList.size(); i4++) {
                DependencyGroup group3 = (DependencyGroup) arrayList2.get(i4);
                if (group3.id == i2) {
                    if (group2 != null) {
                        group2.moveTo(i3, group3);
                        arrayList2.remove(group2);
                    }
                    group2 = group3;
                    break;
                }
            }
        }
        if (group2 == null) {
            // A barrier with no group takes the first group id among its referenced widgets; only
            // orientations 0 and 1 are checked, so any other value leaves i2 at -1.
            if (constraintWidget2 instanceof BarrierWidget) {
                BarrierWidget barrierWidget = (BarrierWidget) constraintWidget2;
                int i5 = 0;
                while (true) {
                    if (i5 >= barrierWidget.widgetCount) {
                        i2 = -1;
                        break;
                    }
                    ConstraintWidget constraintWidget3 = barrierWidget.widgets[i5];
                    if (i3 == 0 && (i2 = constraintWidget3.horizontalGroup) != -1) {
                        break;
                    } else if (i3 == 1 && (i2 = constraintWidget3.verticalGroup) != -1) {
                        break;
                    } else {
                        i5++;
                    }
                }
                if (i2 != -1) {
                    int i6 = 0;
                    while (true) {
                        if (i6 >= arrayList.size()) {
                            break;
                        }
                        DependencyGroup group4 = (DependencyGroup) arrayList2.get(i6);
                        if (group4.id == i2) {
                            group2 = group4;
                            break;
                        }
                        i6++;
                    }
                }
            }
            if (group2 == null) {
                // Nothing matched, so a fresh group takes the next counter value; e.g. with count
                // at 5 the group gets id 5 and count becomes 6.
                DependencyGroup group5 = new DependencyGroup();
                group5.widgets = new ArrayList();
                group5.results = null;
                group5.mergedId = -1;
                int i7 = DependencyGroup.count;
                DependencyGroup.count = i7 + 1;
                group5.id = i7;
                group5.orientation = i3;
                group2 = group5;
            }
            arrayList2.add(group2);
        }
        ArrayList arrayList3 = group2.widgets;
        // Stops repeated work when anchors lead back to a widget already placed.
        if (arrayList3.contains(constraintWidget2)) {
            return group2;
        }
        arrayList3.add(constraintWidget2);
        // A guideline's anchor is walked with the other orientation index: 0 passes 1, anything
        // else passes 0.
        if (constraintWidget2 instanceof GuidelineWidget) {
            GuidelineWidget guidelineWidget = (GuidelineWidget) constraintWidget2;
            if (guidelineWidget.orientation == 0) {
                guidelineWidget.anchor.findDependents(1, group2, arrayList);
            } else {
                guidelineWidget.anchor.findDependents(0, group2, arrayList);
            }
        }
        int i8 = group2.id;
        if (i3 == 0) {
            constraintWidget2.horizontalGroup = i8;
            constraintWidget2.left.findDependents(i3, group2, arrayList);
            constraintWidget2.right.findDependents(i3, group2, arrayList);
        } else {
            constraintWidget2.verticalGroup = i8;
            constraintWidget2.top.findDependents(i3, group2, arrayList);
            constraintWidget2.baseline.findDependents(i3, group2, arrayList);
            constraintWidget2.bottom.findDependents(i3, group2, arrayList);
        }
        constraintWidget2.center.findDependents(i3, group2, arrayList);
        return group2;
    }

    /**
     * True when either dimension qualifies: FIXED or WRAP_CONTENT always does, and MATCH_PARENT
     * only when its paired argument (third with first, fourth with second) is not WRAP_CONTENT.
     * Example: first WRAP_CONTENT, third MATCH_PARENT and a fourth that is none of the three gives
     * false.
     */
    public static boolean isValidInGroup(LayoutSize layoutSize, LayoutSize layoutSize2, LayoutSize layoutSize3, LayoutSize layoutSize4) {
        LayoutSize layoutSize5 = LayoutSize.MATCH_PARENT;
        LayoutSize layoutSize6 = LayoutSize.WRAP_CONTENT;
        LayoutSize layoutSize7 = LayoutSize.FIXED;
        boolean z = false;
        boolean z2 = true;
        if (layoutSize3 == layoutSize7 || layoutSize3 == layoutSize6 || (layoutSize3 == layoutSize5 && layoutSize != layoutSize6)) {
            z = true;
        }
        if (layoutSize4 != layoutSize7 && layoutSize4 != layoutSize6) {
            if (layoutSize4 != layoutSize5 || layoutSize2 == layoutSize6) {
                z2 = false;
            }
        }
        if (z || z2) {
            return true;
        }
        return false;
    }
}
