/*
 * Carries one intensity to a BeautificationView's setIntensity each time the view state replays
 * its queued commands to an attached view.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying BeautificationView.setIntensity (PhotoEditorViewState).
 */
public final class SetIntensityCommand extends ViewCommand {
    public final float intensity;

    public SetIntensityCommand(float intensity) {
        // The fixed tag with AddToEndSingleStrategy keeps only the newest setIntensity command in
        // the queue.
        super("setIntensity", AddToEndSingleStrategy.class);
        this.intensity = intensity;
    }

    @Override
    public final void apply(MvpView view) {
        ((BeautificationView) view).setIntensity(intensity);
    }
}
