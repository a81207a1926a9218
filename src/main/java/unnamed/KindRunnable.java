/*
 * A PresenterTask that calls one of two Presenter methods on its owner, chosen by the kind given
 * at construction.
 */
package unnamed;

public final /* synthetic */ class KindRunnable implements PresenterTask {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Presenter owner;

    public /* synthetic */ KindRunnable(Presenter presenter, int i) {
        this.kind = i;
        this.owner = presenter;
    }

    @Override
    public final void run() {
        Presenter presenter = this.owner;
        // Only kind 0 starts the animation. Every other value, not just 1, ends it.
        switch (this.kind) {
            case 0:
                presenter.startAnimation();
                return;
            default:
                presenter.endAnimation();
                return;
        }
    }
}
