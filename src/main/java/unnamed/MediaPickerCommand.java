package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Moxy view command for one MediaPickerView call of FaceGalleryViewState: the tag, the state
 * strategy and the call that is replayed on each attached view.
 */
public final class MediaPickerCommand extends ViewCommand {
    public interface Call {
        void apply(MediaPickerView view);
    }

    public final Call call;

    public MediaPickerCommand(String tag, Class<? extends StateStrategy> strategy, Call call) {
        super(tag, strategy);
        this.call = call;
    }

    @Override
    public final void apply(MvpView view) {
        this.call.apply((MediaPickerView) view);
    }
}
