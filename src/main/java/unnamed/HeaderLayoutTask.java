package unnamed;

/** A posted AdaptiveHeaderLayout step: kind 1 applies compact, kind 2 follows a width change. */
public final class HeaderLayoutTask implements Runnable {
    public final AdaptiveHeaderLayout layout;
    public final int kind;

    public HeaderLayoutTask(AdaptiveHeaderLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            layout.applyCompact();
        } else {
            layout.onWidthChanged();
        }
    }
}
