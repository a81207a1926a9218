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
 * file builds type 0; it stands in unbuiltkinds/PresenterAction3UnbuiltKinds.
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
            case 1: {
                final VideoGeometry input2 = (VideoGeometry) data;
                final VideoEditorPresenter presenter2 = (VideoEditorPresenter) presenter;
                // Snapshots the current trim settings into savedTrimState before the editor
                // closes.
                final TrimState trimState = presenter2.savedTrimState;
                trimState.endPosition = presenter2.endPosition;
                trimState.speed = presenter2.speed;
                trimState.startPosition = presenter2.startPositionMs;
                trimState.volume = presenter2.volume;
                trimState.filter = presenter2.filter;
                presenter2.isClosing = true;
                ((VideoEditorView) presenter2.getViewState()).showVolume(true);
                ((VideoEditorView) presenter2.getViewState()).showUnsavedWarning();
                ((VideoEditorView) presenter2.getViewState()).showCamera();
                final EditorFeature editCategory = (EditorFeature) presenter2.selectedCategory.value;
                if (editCategory != null && editCategory != EditorFeature.ROOT) {
                    // Options must be read before activeAction is set to null further down.
                    final ToolType options = ((VideoToolItem) presenter2.activeAction.session).type;
                    ((VideoEditorView) presenter2.getViewState()).showConfirmation(true, options != null && options.enabled, new VideoEditorAction(presenter2, editCategory, context, 0));
                } else {
                    final ToolType options = ((VideoToolItem) presenter2.activeAction.session).type;
                    ((VideoEditorView) presenter2.getViewState()).showConfirmation(false, options != null && options.enabled, new VideoEditorAction(presenter2, editCategory, context, 1));
                }
                // The geometry job is only launched when the applied geometry differs from the
                // incoming one.
                if (!Objects2.equal(presenter2.geometry, input2)) {
                    CoroutineLauncher2.launch(presenter2, presenter2.backgroundContext, null, new ContinuationWorker(presenter2, presenter2.geometry, input2, null, 28), 2);
                }
                presenter2.pausePlayback();
                presenter2.analyticsTracker.end(FeatureId.FEATURE_1);
                presenter2.activeAction = null;
                ((VideoEditorView) presenter2.getViewState()).showToast();
                presenter2.refreshControls();
                return Unit.INSTANCE;
            }
            default: {
                final VideoEditorPresenter presenter3 = (VideoEditorPresenter) presenter;
                CoroutineLauncher2.launch(presenter3, null, null, new TransactionJob(presenter3, (String) data, context, null, 27), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
