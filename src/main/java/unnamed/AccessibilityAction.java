/*
 * Immutable value pairing an accessibility label with the function to run for it. Two instances
 * are equal when both label and function are equal, and the hash combines the same two fields.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final kotlin.Function action;

    public AccessibilityAction(String label, kotlin.Function action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        return Objects2.equal(this.label, accessibilityAction.label) && Objects2.equal(this.action, accessibilityAction.action);
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        int hashCode = str != null ? str.hashCode() : 0;
        // A null field counts as 0, so a label hashing to 5 and a null action give 5*31+0 = 155.
        int i = hashCode * 31;
        Object obj = this.action;
        return i + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
