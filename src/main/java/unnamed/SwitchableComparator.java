/*
 * One Comparator whose kind picks the ordering and how target is read. Kind 0 reads target as an
 * array of key selectors. Kinds 1 and above 3 read it as a function returning the comparison. Kind
 * 2 reads it as a MaterialButtonToggleGroup whose buttons are compared, and kind 3 as an
 * IndexLookup for reverse index order. A target of the wrong type makes compare throw
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableComparator implements Comparator {

    public final int kind;
    public final Object target;

    public SwitchableComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int a;
        switch (this.kind) {
            case 0:
                // Keys are compared selector by selector and the first non-zero result decides;
                // compareValues puts null before any value, and an empty array or all keys equal
                // gives 0.
                Function1[] selectors = (Function1[]) this.target;
                int comparison = 0;
                for (Function1 selector : selectors) {
                    comparison = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                    if (comparison != 0) {
                        return comparison;
                    }
                }
                return comparison;
            case 1:
                // The function must return a Number, whose int value is the comparison.
                return ((Number) ((DispatchFunction22) this.target).invoke(first, second)).intValue();
            case 2:
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                MaterialButton materialButton = (MaterialButton) first;
                MaterialButton materialButton2 = (MaterialButton) second;
                // Buttons order by checked (false before true), then unpressed before pressed, then by
                // position in the group.
                a = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (a == 0) {
                    a = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (a == 0) {
                        a = Integer.compare(materialButtonToggleGroup.indexOfChild(materialButton), materialButtonToggleGroup.indexOfChild(materialButton2));
                        break;
                    }
                }
                break;
            case 3:
                // A higher index sorts first: indexOf(first) = 2 and indexOf(second) = 5 give 3,
                // so first goes after second.
                return ((IndexLookup) this.target).indexOf(second) - ((IndexLookup) this.target).indexOf(first);
            default:
                // Kinds other than 0 to 3 read target as a Function2 that must return a Number.
                return ((Number) ((Function2) this.target).invoke(first, second)).intValue();
        }
        return a;
    }
}
