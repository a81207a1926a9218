/*
 * Holds one selectable question as two int values plus a mutable selected flag, with value
 * equality and a readable string form.
 */
package unnamed;

public final class QuestionItem {
    public final int icon;
    public final int question;
    public boolean selected;

    public QuestionItem(int icon, int question) {
        this.icon = icon;
        this.question = question;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof QuestionItem)) {
            QuestionItem questionItem = (QuestionItem) obj;
            if (this.icon == questionItem.icon) {
                if (this.question == questionItem.question) {
                    // selected takes part in equality and hashing, so flipping it changes both; an
                    // item stored in a hash-based collection is no longer found after it is
                    // toggled.
                    if (this.selected == questionItem.selected) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For icon 1, question 2 and unselected: (1*31 + 2)*31 = 1023, plus
        // Boolean.hashCode(false) 1237, gives 2260.
        return (((Integer.hashCode(this.icon) * 31) + Integer.hashCode(this.question)) * 31) + Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        int icon = this.icon;
        int question = this.question;
        boolean selected = this.selected;
        StringBuilder sb = new StringBuilder();
        sb.append("Question(icon=");
        sb.append(icon);
        sb.append(", question=");
        sb.append(question);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }
}
