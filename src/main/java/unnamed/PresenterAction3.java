package unnamed;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuation;

import moxy.MvpPresenter;

/**
 * type 0 closes the face editor (data is a ViewStateStore), type 1 closes the video editor (data
 * is a VideoGeometry), and any other value launches a transaction job with data as a String. No
 * file builds types 0 and 1; they stand in unbuiltkinds/PresenterAction3UnbuiltKinds.
 */
public final class PresenterAction3 implements Function0 {

    public final int type;

    public final MvpPresenter presenter;

    public final Object data;

    public final CancellableContinuation context;

    public PresenterAction3(final MvpPresenter presenter, final Object data, final CancellableContinuation context, final int type) {
        this.type = type;
        this.presenter = presenter;
        this.data = data;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            default: {
                final VideoEditorPresenter presenter3 = (VideoEditorPresenter) presenter;
                CoroutineLauncher2.launch(presenter3, null, null, new TransactionJob(presenter3, (String) data, context, null, 27), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
