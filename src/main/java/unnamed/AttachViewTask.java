package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FaceRetouchPresenter's attach task for its auto variant (kind 8), run by the feature gate with
 * the connection check, as the eye-bag variant's SwitchLambda 12: offline, the no-internet title
 * and a null page; online, the retouch page (EditorToolPage kind 1), stored on the presenter before
 * the callback gets it.
 */
public final class AttachViewTask implements Function1 {
    public final int kind;
    public final FaceRetouchPresenter presenter;
    public final Function1 callback;

    public AttachViewTask(int kind, FaceRetouchPresenter presenter, Function1 callback) {
        this.kind = kind;
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object connected) {
        boolean hasNetwork = (Boolean) connected;
        AppLogger.logger.log(4, "Auto: check internet connection " + hasNetwork + ")");
        MediaEditView media = (MediaEditView) presenter.host;
        if (!hasNetwork) {
            media.showTitle(presenter.strings.getString(StringResources2.error_network_no_internet_connection));
            callback.invoke(null);
        } else {
            media.setButtonEnabled(presenter.fromCamera);
            EditorToolPage page = new EditorToolPage(presenter, presenter.context, presenter.toolDescriptor, media, presenter.sourceBitmap);
            presenter.view = page;
            callback.invoke(page);
        }
        return Unit.INSTANCE;
    }
}
