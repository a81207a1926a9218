package unnamed;

import java.util.ArrayList;

/**
 * The editor's step history (ElreLioPresenter.editHistory, handed to the tool presenters). Steps
 * are added to entries; commit() makes the steps so far the ones to keep, revert() drops the steps
 * added since the last commit. Closing a preset commits and reverts (its steps stay); closing
 * without one commits and clears the entries.
 */
public final class EditHistory {
    public final ArrayList entries = new ArrayList();
    private int committed;

    public final void commit() {
        this.committed = this.entries.size();
    }

    public final void revert() {
        while (this.entries.size() > this.committed) {
            this.entries.remove(this.entries.size() - 1);
        }
        this.committed = this.entries.size();
    }
}
