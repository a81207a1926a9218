package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command carrying the video preview image; kind 0 shows it as a sticker, kind 1 as the filter preview.
 */
public final class ObjectCommand extends ViewCommand {
    public final PreviewImage image;
    public final int kind;

    public ObjectCommand(PreviewImage image, int kind) {
        super("ObjectCommand" + kind, AddToEndSingleStrategy.class);
        this.image = image;
        this.kind = kind;
    }

    @Override
    public final void apply(MvpView view) {
        if (kind == 0) {
            ((VideoEditorView) view).showSticker(image);
        } else {
            ((VideoEditorView) view).showFilter(image);
        }
    }
}
