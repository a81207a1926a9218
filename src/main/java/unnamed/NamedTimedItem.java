/*
 * Abstract named item whose toString returns its label, with lastTimeNs starting at -1.
 */
package unnamed;

public abstract class NamedTimedItem {
    public final String label;
    public long lastTimeNs;
    public final boolean visible;
    public RenderTarget2 renderTarget;

    public NamedTimedItem(String label) {
        // Throws NullPointerException when label is null.
        label.getClass();
        this.label = label;
        visible = true;
        lastTimeNs = -1;
    }

    public abstract long getDurationUs();

    @Override
    public final String toString() {
        return label;
    }
}
